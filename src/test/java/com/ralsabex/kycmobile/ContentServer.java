package com.ralsabex.kycmobile;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Runs the stand-in content server (stubs/content-server) on 127.0.0.1 and points the JVM's HTTP
 * proxy at it, so the app's content and image URLs reach it unchanged.
 */
public class ContentServer implements AutoCloseable {
    private final Process process;

    public ContentServer(File dataFile) throws Exception {
        ProcessBuilder builder = new ProcessBuilder("python3", "stubs/content-server/server.py", "0");
        if (dataFile != null) builder.command().add(dataFile.getPath());
        process = builder.redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
    }

    @Override
    public void close() {
        process.destroy();
        // Glide outlives the test's app: drop it, so that no image load still running joins the next test's.
        Glide.tearDown();
    }
}
