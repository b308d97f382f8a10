package app.perf;

import c6.c_2;

import cb.m_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import ga.g_2;

import j7.w3_2;

import w5.g0_2;

import y1.r;
import y1.t_2;

/**
 * Builds a new FirebasePerformance on every get() call, asking each of the seven providers again
 * each time. Nothing is cached in this class.
 */
public final class PerfInitializerFactory implements zc.a_2 {

    public final zc.a_2<b9.e_2> appProvider;
    public final zc.a_2<fa.b_2<m_2>> transportProvider;
    public final zc.a_2<g_2> settingsProvider;
    public final zc.a_2<fa.b_2<z4.g_2>> logTransportProvider;
    public final zc.a_2<RemoteConfigManager> remoteConfigProvider;
    public final zc.a_2<qa.a_2> configResolverProvider;
    public final zc.a_2<SessionManager> sessionManagerProvider;

    @Override
    public final Object get() {
        b9.e_2 app = appProvider.get();
        fa.b_2<m_2> transport = transportProvider.get();
        g_2 settings = settingsProvider.get();
        fa.b_2<z4.g_2> logTransport = logTransportProvider.get();
        RemoteConfigManager remoteConfigManager = remoteConfigProvider.get();
        qa.a_2 configResolver = configResolverProvider.get();
        SessionManager sessionManager = sessionManagerProvider.get();
        // Arguments follow the order of the FirebasePerformance constructor parameters.
        return new FirebasePerformance(app, transport, settings, logTransport, remoteConfigManager,
                configResolver, sessionManager);
    }

    /**
     * Each concrete provider is stored in a zc.a_2 field, so each parameter type must implement
     * zc.a_2.
     */
    public PerfInitializerFactory(c_2 appProvider, g0_2 transportProvider, r settingsProvider,
                                  x2.a_2 logTransportProvider, w3_2 remoteConfigProvider,
                                  w2.e_2 configResolverProvider, t_2 sessionManagerProvider) {
        this.appProvider = appProvider;
        this.transportProvider = transportProvider;
        this.settingsProvider = settingsProvider;
        this.logTransportProvider = logTransportProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }
}
