/*
 * Passes every write and flush straight to the wrapped FileOutputStream, but close does nothing.
 * Closing this wrapper therefore leaves the file stream open, and whoever holds that stream must
 * close it.
 */
package app.support;

import app.common.Checks;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutput extends OutputStream {

    public final FileOutputStream stream;

    public FileOutput(FileOutputStream stream) {
        this.stream = stream;
    }

    @Override // java.io.OutputStream
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        this.stream.write(value);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        // A null array fails the parameter check before anything is written.
        Checks.checkParameter("b", buffer);
        this.stream.write(buffer);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int off, int len) throws IOException {
        Checks.checkParameter("bytes", bytes);
        this.stream.write(bytes, off, len);
    }
}
