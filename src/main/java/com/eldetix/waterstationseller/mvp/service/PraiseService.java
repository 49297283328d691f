/*
 * Decides, each time the service is started, whether to open PraiseDialogActivity. The first start
 * only stores the current time under the VVtime/VVpraisetime preference. Later starts compare that
 * stored time with now, and once 120 or more whole hours have passed they schedule the dialog
 * three minutes later, passing the current time as endTime.
 */
package com.eldetix.waterstationseller.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.eldetix.waterstationseller.mvp.ui.activity.PraiseDialogActivity;
import com.eldetix.waterstationseller.utils.SPUtils;

public class PraiseService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isPraisePop(System.currentTimeMillis());
        return super.onStartCommand(intent, flags, startId);
    }

    private void isPraisePop(final long endTime) {
        // A default of 0 means no time has been stored yet.
        final long startTime = (Long) SPUtils.get(this, "VVtime", "VVpraisetime",new Long(0));
        //首次启动时只记录时间
        if (startTime == 0) {
            SPUtils.put(this, "VVtime", "VVpraisetime",endTime);
            return;
        }

        // 2*60 is compared against whole hours, i.e. 120 hours. For example, a gap of 432,000,000
        // ms divides to exactly 120 and qualifies, while 119.9 hours truncates to 119 and does
        // not.
        if (getTimeExpend(startTime, endTime) >= 2*60) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(PraiseService.this, PraiseDialogActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("endTime",endTime);
                    startActivity(intent);
                }
            }, 3*60 * 1000);


        }

    }

    /**
     * 两个时间差
     *
     * @param stime
     * @param etime
     * @return 返回值为：小时
     */
    private long getTimeExpend(long stime, long etime) {
        // Integer division by 3,600,000 drops partial hours.
        return (etime - stime) / (1000 * 60 * 60);
    }
}
