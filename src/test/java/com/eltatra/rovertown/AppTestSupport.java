package com.eltatra.rovertown;

import backend.BackendServer;

import java.io.IOException;

/**
 * Starts the backend stand-in (stubs/backend) once per Robolectric sandbox (each graphics mode has
 * its own class loader, and with it its own backend) and points the JVM-wide settings at this
 * sandbox's backend each time it is asked for, before app classes read them.
 */
public final class AppTestSupport {
    private static BackendServer backend;

    private AppTestSupport() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.launch(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("rt.api.url", backend.getBaseUrl());
        System.setProperty("rt.s3.endpoint", backend.getS3Endpoint());
        return backend;
    }
}
