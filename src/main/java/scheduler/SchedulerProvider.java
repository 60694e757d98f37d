/*
 * Supplies an RxJava Scheduler that runs tasks on Android's main thread.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 主线程调度器
 */
public class SchedulerProvider {
    public static Scheduler get() {
        // Each call builds a new scheduler that posts to a main-looper Handler.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
