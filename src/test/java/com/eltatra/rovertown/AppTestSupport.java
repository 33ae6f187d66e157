package com.eltatra.rovertown;

import backend.BackendServer;

import java.io.IOException;

/**
 * Starts the backend stand-in (stubs/backend) once per test JVM and points the app's settings
 * at it before any app class reads them.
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
            System.setProperty("rt.api.url", backend.getBaseUrl());
            System.setProperty("rt.s3.endpoint", backend.getS3Endpoint());
        }
        return backend;
    }
}
