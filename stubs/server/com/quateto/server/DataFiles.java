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

    static <T> T load(String fileName, Type type) {
        String path = "com/quateto/server/data/" + fileName;
        InputStream in = DataFiles.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("data file not on the class path: " + path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return BackendServer.GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
