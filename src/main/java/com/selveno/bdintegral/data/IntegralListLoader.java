/*
 * Queries the data source for one list type, moves the result onto the scheduler from
 * SchedulerProvider, and passes it to the caller's callback. An emitted list, or an empty
 * completion, reaches onLoaded, while an error reaches onFailed.
 */
package com.selveno.bdintegral.data;

import android.content.Context;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import scheduler.SchedulerProvider;

/**
 * 积分列表数据加载器
 */
public class IntegralListLoader {
    public final IntegralDataSource dataSource;
    
    public IntegralListLoader(Context context) {
        this.dataSource = new IntegralDataSource(context);
    }
    
    /**
     * A null callback is allowed and means every outcome is dropped without being reported.
     */
    public void loadList(int type, IntegralListCallback callback) {
        dataSource.queryList(type)
            .observeOn(SchedulerProvider.get())
            .subscribe(new MaybeObserver() {

                // Shared by onSuccess and onComplete so both outcomes reach onLoaded through the
                // same null check.
                public void deliver(List details) {
                    IntegralListCallback listener = callback;
                    if (listener != null) {
                        listener.onLoaded(details);
                    }
                }

                @Override
                public void onComplete() {
                    // An empty Maybe still reports success, as a new empty list rather than null.
                    deliver(new ArrayList());
                }

                @Override
                public void onError(Throwable t) {
                    IntegralListCallback listener = callback;
                    if (listener != null) {
                        listener.onFailed();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Object result) {
                    // The cast expects the source to emit a List.
                    deliver((List) result);
                }
            });
    }
    
    public interface IntegralListCallback {
        void onLoaded(List list);
        void onFailed();
    }
}
