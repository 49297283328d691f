/*
 * Declares an app-owned service that inherits all of its behavior from JPush's JCommonService.
 */
package com.eldetix.waterstationseller.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
