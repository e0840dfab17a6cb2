package com.facebook.soloader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

/**
 * A byte channel that can also read at a given position.
 */
public interface ElfByteChannel extends ByteChannel{
	/**
	 * Reads into dst starting at the given file offset, returning the byte count as a ByteBuffer
	 * read does.
	 */
	public int read(ByteBuffer dst, long offset) throws IOException;
}
