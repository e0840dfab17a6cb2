/*
 * Opens a file through a FileInputStream and serves reads from its channel; positional reads leave
 * the channel's own position alone, while sequential reads advance it.
 */
package com.facebook.soloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * An {@link ElfByteChannel} backed by the channel of a file input stream.
 */
public class ElfFileChannel implements ElfByteChannel{
	private FileInputStream stream;
	private FileChannel channel;
	private File file;

	public ElfFileChannel(File f) throws FileNotFoundException{
		this.file = f;
		openChannel();
	}
	

	@Override
	public int read(ByteBuffer dst, long offset) throws IOException{
		return channel.read(dst, offset);
	}
	
	/**
	 * Replaces both fields with a fresh stream on the same file, starting at position zero.
	 */
	public void openChannel() throws FileNotFoundException {
		stream = new FileInputStream(file);
		channel = stream.getChannel();
	}

	@Override
	public void close() throws IOException{
		// Closing the stream also closes its channel, so isOpen then returns false.
		stream.close();
	}

	@Override
	public boolean isOpen(){
		return channel.isOpen();
	}

	@Override
	public int read(ByteBuffer dst) throws IOException{
		return channel.read(dst);
	}

	@Override
	public int write(ByteBuffer src) throws IOException{
		return channel.write(src);
	}
}
