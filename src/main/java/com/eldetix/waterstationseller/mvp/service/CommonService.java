/*
 * Declares an empty interface with no methods, which ServiceManager holds and hands out.
 */
package com.eldetix.waterstationseller.mvp.service;

public interface CommonService {
}
