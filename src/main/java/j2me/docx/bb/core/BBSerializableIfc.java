package j2me.docx.bb.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The Interface that allows an Object to be Serialised.
 */
public interface BBSerializableIfc {

	/**
	 * Gets the version number. May be used in the DataOutput .
	 * 
	 * @return the version number
	 */
	public byte getVersionNumber();

	/**
	 * Sets the version number. May be used in the DataInput.
	 * 
	 * @param versionNumber
	 *            the new version number
	 */
	public void setVersionNumber(byte versionNumber);

	public byte getClassIdentifier();

	/**
	 * Write data.
	 * 
	 * @param dataOutputStream
	 *            the data output stream
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void writeData(DataOutput dataOutputStream) throws IOException;

	/**
	 * Read data.
	 * 
	 * @param dataInputStream
	 *            the data input stream
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void readData(DataInput dataInputStream) throws IOException;

	public int getSizeOfObject();

}
