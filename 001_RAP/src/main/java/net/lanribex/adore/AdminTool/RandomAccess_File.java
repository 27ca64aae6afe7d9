package net.lanribex.adore.AdminTool;

import java.io.IOException;
import java.io.RandomAccessFile;

import javax.swing.JOptionPane;

/**
 * A file that a buffer is saved to; a failure is shown to the user.
 */
class RandomAccess_File {
	String path;
	RandomAccessFile file = null;

	public RandomAccess_File(String path) {
		this.path = path;
	}

	/** Opens the file, emptied, for writing */
	public void Open() {
		try {
			// "rw" creates a missing file; setLength(0) drops old content longer than the new
			// data.
			file = new RandomAccessFile(path, "rw");
			file.setLength(0);
		} catch (IOException e) {
			Failed(e);
		}
	}

	public void WriteFile(byte[] data) {
		try {
			// After a failed Open, writes are skipped; the failure was already shown.
			if (file != null)
				file.write(data);
		} catch (IOException e) {
			Failed(e);
		}
	}

	public void CloseFile() {
		try {
			if (file != null)
				file.close();
		} catch (IOException e) {
			Failed(e);
		}
		// The handle is dropped even when close fails, so a second CloseFile does nothing.
		file = null;
	}

	void Failed(IOException e) {
		JOptionPane.showMessageDialog(null, "Cannot write " + path + ": " + e.getMessage());
	}
}
