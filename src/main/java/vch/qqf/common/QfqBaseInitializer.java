package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the library initializers started by androidx.startup. Each one registers its tab
 * modules in {@link #create(Context)} and is told once the SDK info is ready
 * ({@link #notifySdkInitSuccess(QfqSdkInfo)}); an initializer created after that is told at once.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static QfqSdkInfo initedSdkInfo;
    private static boolean privacyConfirmed;

    protected Context mContext;

    @NonNull
    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        QfqSdkInfo info;
        boolean agreed;
        synchronized (initializers) {
            initializers.add(this);
            info = initedSdkInfo;
            agreed = privacyConfirmed;
        }
        if (agreed) {
            onPrivacyConfirm();
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Called on the main thread once the SDK info is published.
     */
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    /**
     * Called once the user has agreed to the privacy terms.
     */
    public void onPrivacyConfirm() {
    }

    public static boolean isPrivacyConfirmed() {
        synchronized (initializers) {
            return privacyConfirmed;
        }
    }

    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onPrivacyConfirm();
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            initedSdkInfo = sdkInfo;
            list = new ArrayList<>(initializers);
        }
        QfqService.getInstance().setSdkInfo(sdkInfo);
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }
}
