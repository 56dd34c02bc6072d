/*
 * Server reply describing one directory listing: an OS enum, the current path, the subdirectory
 * and file paths, and a date array for each kind. doFillUpDOS writes these six values in a fixed
 * order and readFromDataInputStream reads them back in the same order, so the two must change
 * together. getFileOrDirDataAFromDirContent then merges the two path arrays and their dates into
 * one FileOrDirData array, with files first.
 */
package j2me.easeShare_Common.message.response;

import j2me.easeShare_Common.nongui.FileOrDirData;
import j2me.mobile_common.message.response.SuccessResponse;
import j2me.mobile_common.misc.J2Me_Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GetDirectoryContentSuccess_StoM_Response extends SuccessResponse {

	// ---------------------------------------------------------------------
	//
	// fields
	//
	// ---------------------------------------------------------------------
	protected int osEnum_ = -1;
	protected String absolutePathCurrentDirectory_ = "";

	/**
	 * Either path array may be null; the merge method handles each null case on its own branch.
	 */
	protected String[] subDirectoryAbsolutePathA_ = null;
	protected String[] fileAbsolutePathA_ = null;

	/**
	 * Read at the same index as subDirectoryAbsolutePathA_, so it must be at least as long or the
	 * merge throws ArrayIndexOutOfBoundsException.
	 */
	protected long[] fileDateDirA_ = null;
	/**
	 * Read at the same index as fileAbsolutePathA_, under the same length requirement.
	 */
	protected long[] fileDateFileA_ = null;
	

	



	// ---------------------------------------------------------------------
	//
	// cst
	//
	// ---------------------------------------------------------------------



	public GetDirectoryContentSuccess_StoM_Response() {
	}
	

	public GetDirectoryContentSuccess_StoM_Response(
			int osEnum,
			String absolutePathCurrentDirectory,
			String[] subDirectoryAbsolutePathA,
			String[] fileAbsolutePathA,
			long[] fileDateDirA,
			long[] fileDateFileA) {
		this.osEnum_ = osEnum;
		this.absolutePathCurrentDirectory_ = absolutePathCurrentDirectory;
		this.subDirectoryAbsolutePathA_ = subDirectoryAbsolutePathA;
		this.fileAbsolutePathA_ = fileAbsolutePathA;
		this.fileDateDirA_ = fileDateDirA;
		this.fileDateFileA_ = fileDateFileA;
	}

	// ---------------------------------------------------------------------
	//
	// getter
	//
	// ---------------------------------------------------------------------

	public int getOsEnum() {
		return osEnum_;
	}

	public String getAbsolutePathCurrentDirectory() {
		return absolutePathCurrentDirectory_;
	}

	public String[] getSubDirectoryAbsolutePathA() {
		return subDirectoryAbsolutePathA_;
	}

	public String[] getFileAbsolutePathA() {
		return fileAbsolutePathA_;
	}

	public long[] getFileDateDirA() {
		return fileDateDirA_;
	}

	public long[] getFileDateFileA() {
		return fileDateFileA_;
	}

	

	
	// ---------------------------------------------------------------------
	//
	// super class
	//
	// ---------------------------------------------------------------------

	
	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		// writeUTF throws NullPointerException if absolutePathCurrentDirectory_ is null, which the
		// six-argument constructor allows.
		dos.writeInt(osEnum_);
		dos.writeUTF(absolutePathCurrentDirectory_);
		J2Me_Util.writeStringAtoDos(subDirectoryAbsolutePathA_, dos);
		J2Me_Util.writeStringAtoDos(fileAbsolutePathA_, dos);
		J2Me_Util.writeLAtoDos(fileDateDirA_, dos);
		J2Me_Util.writeLAtoDos(fileDateFileA_, dos);
	}

	public int getSuccessResponseEnum() {
		return ResponseEnum.GetDirectoryContentSuccess_StoM_Response;
	}

	public void readFromDataInputStream(DataInputStream dis) throws IOException {
		this.osEnum_ = dis.readInt();
		this.absolutePathCurrentDirectory_ = dis.readUTF();
		this.subDirectoryAbsolutePathA_ = J2Me_Util.readStringAFromDIS(dis);
		this.fileAbsolutePathA_ = J2Me_Util.readStringAFromDIS(dis);
		this.fileDateDirA_ = J2Me_Util.readLAFromDIS(dis);
		this.fileDateFileA_ = J2Me_Util.readLAFromDIS(dis);
	}
	
	
	
	// ---------------------------------------------------------------------
	//
	// others
	//
	// ---------------------------------------------------------------------
	
	public FileOrDirData[] getFileOrDirDataAFromDirContent() {

		// Stays null when both path arrays are null, so callers get null rather than an empty
		// array.
		FileOrDirData[] fileOrDirDataA = null;
		
		// An empty but non-null array counts as present, so two empty arrays give a zero-length
		// result rather than null.
		if(this.subDirectoryAbsolutePathA_ != null || this.fileAbsolutePathA_ != null) {
			
			// Only files are present: each file gets one entry with its file date and a last
			// argument of false.
			if(this.subDirectoryAbsolutePathA_ == null) {

				fileOrDirDataA = new FileOrDirData[this.fileAbsolutePathA_.length];
				
				for(int i = 0; i < fileOrDirDataA.length; i++) {
					fileOrDirDataA[i] = new FileOrDirData(
							this.osEnum_,
							this.fileAbsolutePathA_[i],
							this.fileDateFileA_[i],
							false);
				}
			}
			else if(this.fileAbsolutePathA_ == null) {

				// Only subdirectories are present: each gets one entry with its directory date and
				// a last argument of true.
				fileOrDirDataA = new FileOrDirData[this.subDirectoryAbsolutePathA_.length];
				for(int i = 0; i < this.subDirectoryAbsolutePathA_.length; i++) {
					fileOrDirDataA[i] = new FileOrDirData(
							this.osEnum_,
							this.subDirectoryAbsolutePathA_[i],
							this.fileDateDirA_[i],
							true);
				}
			}
			else {

				// Files come first, followed by the dirs
				fileOrDirDataA = new FileOrDirData[this.subDirectoryAbsolutePathA_.length + this.fileAbsolutePathA_.length];

				// Separate counters index the source arrays while i walks the merged one; with 2
				// files and 3 directories the length is 5, i = 0 and 1 take files 0 and 1, and i =
				// 2 to 4 take directories 0 to 2.
				int countDir = 0;
				int countFile = 0;

				for(int i = 0; i < fileOrDirDataA.length; i++) {

					// Once i reaches the file count, every remaining slot is a directory, so
					// countDir ends equal to the directory count.
					if(i < this.fileAbsolutePathA_.length) {
						fileOrDirDataA[i] = new FileOrDirData(
								this.osEnum_,
								this.fileAbsolutePathA_[countFile],
								this.fileDateFileA_[countFile],
								false);	

						countFile++;
					}
					else {
						fileOrDirDataA[i] = new FileOrDirData(
								this.osEnum_,
								this.subDirectoryAbsolutePathA_[countDir],
								this.fileDateDirA_[countDir],
								true);
						countDir++;	
					}
				}
			}
		}
		return fileOrDirDataA;
	}
}
