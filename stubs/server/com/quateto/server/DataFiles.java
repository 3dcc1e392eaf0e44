package com.quateto.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/** Reads the server's data files (JSON under com/quateto/server/data on the class path). */
final class DataFiles {
    private DataFiles() {
    }

    /** The data file [fileName] (a path under data/), or null when there is none. */
    static InputStream open(String fileName) {
        return DataFiles.class.getClassLoader().getResourceAsStream("com/quateto/server/data/" + fileName);
    }

    static <T> T load(String fileName, Type type) {
        InputStream in = open(fileName);
        if (in == null) {
            throw new IllegalStateException("data file not on the class path: " + fileName);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return BackendServer.GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
