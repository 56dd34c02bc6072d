/*
 * Carries one directory entry as a fixed value: an OS enum, an absolute path, a date as a long and
 * a directory flag, all set by the only constructor and read through getters.
 */
package j2me.easeShare_Common.nongui;

public class FileOrDirData {

	protected int osEnum_ = -1;
	protected String absolutePath_ = "";
	protected long date_ = 0;
	protected boolean isDirectory_ = false;

	public FileOrDirData(int osEnum, String absolutePath, long date, boolean isDirectory) {
		this.osEnum_ = osEnum;
		this.absolutePath_ = absolutePath;
		this.date_ = date;
		this.isDirectory_ = isDirectory;
	}

	public int getOsEnum() {
		return osEnum_;
	}

	public String getAbsolutePath() {
		return absolutePath_;
	}

	public long getDate() {
		return date_;
	}

	public boolean isDirectory() {
		return isDirectory_;
	}
}
