/*
 * Android service that hands every binding client the same stub instance, created once per service
 * object in the constructor.
 */
package com.evvilio.detect.core;

import android.app.Service;

/**
 * Exposes the results cached by SelinuxPolicyZygotePreload over Binder.
 */
public final class SelinuxPolicyOracleService extends Service {
    private final SelinuxPolicyOracleService$binder$1 binder;

    public SelinuxPolicyOracleService() {
        SelinuxPolicyOracleService$binder$1 binder = new SelinuxPolicyOracleService$binder$1();
        this.binder = binder;
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return binder;
    }

}
