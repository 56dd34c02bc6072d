/*
 * Static helpers for a small binary format over DataInput/DataOutput, plus array, interval,
 * text-wrapping and debug-print utilities. Each writeXtoDos method writes an int count and then
 * the elements. The matching readXFromDIS method reads the same layout back, so reads must follow
 * the same order and types as the writes. Nested arrays repeat a count for every row. Text
 * wrapping measures characters with the device's default Font, and the Knuth-Morris-Pratt pair
 * shares the prefix table built by getPrefixA. The class has no mutable fields, only two static
 * final byte constants.
 */
package j2me.mobile_common.misc;

import j2me.mobile_common.interfaces.BareBusinessObjectIdBearerIfc;
import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;

public class J2Me_Util {
    public static final byte NULL_NonSerializable_            = 1;
    public static final byte NOT_NULL_NonSerializable_        = 2;
    
    
    /**
     * Writes a 4-byte count followed by one byte per element. Null and empty arrays are both
     * written as count 0, so readBAFromDIS cannot tell them apart. For example, {1, 2, 3} becomes
     * 7 bytes: the int 3, then 1, 2 and 3.
     */
    public static void writeBAtoDos(byte [] bA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                bA == null
                || bA.length == 0
               )
           ) {
            
            r = bA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            dos.writeByte(bA[i]);
        }
    }
    
    
    /**
     * Writes the outer count, then for each row its own count and bytes, so rows may have
     * different lengths. A null or empty row is written as count 0, and a null outer array is
     * written as a single 0.
     */
    public static void writeBAAtoDos(byte [][] bAA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                bAA == null
                || bAA.length == 0
               )
            ) {
            
            r = bAA.length;
        }

        dos.writeInt(r);
        
        for (int i = 0 ; i < r; i++) {
            int c = 0;
            
            if ( !(
                   bAA[i] == null
                   || bAA[i].length == 0
                  )
               ) {
            
                c = bAA[i].length;
            }

            dos.writeInt(c);
            
            for (int j = 0 ; j < c; j++) {
                dos.writeByte(bAA[i][j]);
            }
        }
    }

    
    /**
     * Reads the layout of writeBAtoDos. A count of 0 or below returns null rather than an empty
     * array, so an empty array that was written comes back as null.
     */
    public static byte [] readBAFromDIS(DataInput dis)
                                            throws IOException {
        byte [] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new byte[r];

            for (int i = 0; i < r; i++) {
                result[i] = dis.readByte();
            }
        }
        
        return result;
    }
    
    
    /**
     * Reads the layout of writeBAAtoDos. An outer count of 0 or below returns null, and any row
     * whose count is 0 stays null inside the result.
     */
    public static byte [][] readBAAFromDIS(DataInput dis)
                                            throws IOException {
        byte [][] result = null;
        int r = dis.readInt();
        
        
        if (r > 0) {
            result = new byte[r][];

            for (int i = 0; i < r; i++) {
                int c = dis.readInt();
                
                if (c != 0) {
                    result[i] = new byte[c];
                     
                    for (int j = 0 ; j < c; j++) {
                        result[i][j] = dis.readByte();
                    }
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * Same layout as writeBAtoDos, but each element is written as a 4-byte int.
     */
    public static void writeIAtoDos(int [] iA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                iA == null
                || iA.length == 0
               )
           ) {
            
            r = iA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            dos.writeInt(iA[i]);
        }
    }


    /**
     * Inverse of writeIAtoDos. A count of 0 or below returns null.
     */
    public static int [] readIAFromDIS(DataInput dis)
                                            throws IOException {
        int [] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new int[r];

            for (int i = 0; i < r; i++) {
                result[i] = dis.readInt();
            }
        }
        
        return result;
    }
    
    
    /**
     * Reads the layout of writeCAtoDos: a count, then one 2-byte char per element. A count of 0 or
     * below returns null.
     */
    public static char [] readCAFromDIS(DataInput dis)
                                            throws IOException {
        char [] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new char[r];

            for (int i = 0; i < r; i++) {
                result[i] = dis.readChar();
            }
        }
        
        return result;
    }
    
    
    /**
     * Each char is written with writeChar as two bytes, matching readCAFromDIS.
     */
    public static void writeCAtoDos(char [] cA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                cA == null
                || cA.length == 0
               )
           ) {
            
            r = cA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            dos.writeChar(cA[i]);
        }
    }
    
    
    /**
     * Same count-then-elements layout, with each long taking 8 bytes.
     */
    public static void writeLAtoDos(long [] lA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                lA == null
                || lA.length == 0
               )
           ) {
            
            r = lA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            dos.writeLong(lA[i]);
        }
    }


    /**
     * Inverse of writeLAtoDos. A count of 0 or below returns null.
     */
    public static long [] readLAFromDIS(DataInput dis)
                                            throws IOException {
        long [] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new long[r];

            for (int i = 0; i < r; i++) {
                result[i] = dis.readLong();
            }
        }
        
        return result;
    }
    
    
    /**
     * Each element goes through writeUTF, which writes a 2-byte length before the modified UTF-8
     * bytes. One string is therefore limited to 65535 encoded bytes.
     */
    public static void writeStringAtoDos(String [] sA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                sA == null
                || sA.length == 0
               )
           ) {
            
            r = sA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            dos.writeUTF(sA[i]);
        }
    }
    
    
    /**
     * Writes a count per row, as writeBAAtoDos does, with each string written by writeUTF. A null
     * or empty row is written as count 0.
     */
    public static void writeStringAAtoDos(String [][] sAA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                sAA == null
                || sAA.length == 0
               )
           ) {
            
            r = sAA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            int c = 0;
            
            if ( !(
                    sAA[i] == null
                    || sAA[i].length == 0
                  )
            ) {
            
                c = sAA[i].length;
            }
            
            dos.writeInt(c);
            
            for (int j = 0 ; j < c; j++) {
            
                dos.writeUTF(sAA[i][j]);
            }
        }
    }
    
    
    /**
     * Inverse of writeStringAtoDos. A count of 0 or below returns null.
     */
    public static String [] readStringAFromDIS(DataInput dis)
                                            throws IOException {
        String [] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new String[r];

            for (int i = 0; i < r; i++) {
                result[i] = dis.readUTF();
            }
        }
        
        return result;
    }


    /**
     * An outer count of 0 or below returns null, and rows with count 0 are left null.
     */
    public static String [][] readStringAAFromDIS(DataInput dis)
                                            throws IOException {
        String [][] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new String[r][];

            for (int i = 0; i < r; i++) {
                int c = dis.readInt();
                
                if (c != 0) {
                    result[i] = new String[c];
                
                    for (int j = 0 ; j < c; j++) {
                        result[i][j] = dis.readUTF();
                    }
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * Returns {row count, length of row 0}, taking the first row's width as the width of every
     * row. For example, a 3x4 array gives {3, 4}. A null or empty array, or a null first row,
     * gives {0, 0}.
     */
    public static int [] getRowAndCol(int [][] iAA) {
        
        int [] result = new int[2];
        
        if (iAA != null) {
            int r = iAA.length;
        
            if (r > 0 && iAA[0] != null) {
                result = new int[2];
                result[0] = r;
                result[1] = iAA[0].length;
            }
        }
        
        return result;
    }
    
    
    /**
     * Writes a count per row, so jagged arrays round-trip. A null or empty row is written as count
     * 0.
     */
    public static void writeIAAtoDos(int [][] iAA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                iAA == null
                || iAA.length == 0
               )
           ) {
            
            r = iAA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            int c = 0;
            
            if ( !(
                    iAA[i] == null
                    || iAA[i].length == 0
                  )
            ) {
            
                c = iAA[i].length;
            }
            
            dos.writeInt(c);
            
            for (int j = 0 ; j < c; j++) {
            
                dos.writeInt(iAA[i][j]);
            }
        }
    }
    
    
    /**
     * Inverse of writeIAAtoDos. Rows with count 0 stay null, and an outer count of 0 or below
     * returns null.
     */
    public static int [][] readIAAFromDIS(DataInput dis)
                                                           throws IOException {
        int [][] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new int[r][];

            for (int i = 0; i < r; i++) {
                int c = dis.readInt();
                
                if (c != 0) {
                    result[i] = new int[c];
                
                    for (int j = 0 ; j < c; j++) {
                        result[i][j] = dis.readInt();
                    }
                }
            }
        }
        
        return result;
    }
    
        
    /**
     * Same per-row layout as writeIAAtoDos, with 8-byte longs.
     */
    public static void writeLAAtoDos(long [][] lAA, DataOutput dos)
            throws IOException{
        int r = 0;
        
        if ( !(
                lAA == null
                || lAA.length == 0
               )
           ) {
            
            r = lAA.length;
        }
        
        dos.writeInt(r);
        
        for (int i = 0; i < r; i++){
            int c = 0;
            
            if ( !(
                    lAA[i] == null
                    || lAA[i].length == 0
                  )
            ) {
            
                c = lAA[i].length;
            }
            
            dos.writeInt(c);
            
            for (int j = 0 ; j < c; j++) {
            
                dos.writeLong(lAA[i][j]);
            }
        }
    }
    
    
    /**
     * Inverse of writeLAAtoDos. Rows with count 0 stay null.
     */
    public static long [][] readLAAFromDIS(DataInput dis)
                                                           throws IOException {
        long [][] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new long[r][];

            for (int i = 0; i < r; i++) {
                int c = dis.readInt();
                
                if (c != 0) {
                    result[i] = new long[c];
                
                    for (int j = 0 ; j < c; j++) {
                        result[i][j] = dis.readLong();
                    }
                }
            }
        }
        
        return result;
    }


    /**
     * Returns {outer length, length of [0], length of [0][0]}. For example, new int[2][3][4] gives
     * {2, 3, 4}. The result is {0, 0, 0} when the array is null or empty, when [0] is null or
     * empty, or when [0][0] is null.
     */
    public static int [] getRowAndCol(int [][][] iAAA) {
        
        int [] result = new int[3];
        
        if (iAAA != null) {
            int r = iAAA.length;
        
            if ( !(
                   r == 0
                   || iAAA[0] == null
                   || iAAA[0].length == 0
                   || iAAA[0][0] == null
                  )
               ) {
             
                result = new int[3];
                result[0] = r;
                result[1] = iAAA[0].length;
                result[2] = iAAA[0][0].length;
            }
        }
        return result;
    }
    
    
    /**
     * Writes three levels of counts: the outer count, then a count per [i], then a count per
     * [i][j] before its ints. This lets every level be jagged.
     */
    public static void writeIAAAtoDos(int [][][] iAAA, DataOutput dos)
                                                          throws IOException{
        int r = 0;
        
        if ( !(
                iAAA == null
                || iAAA.length == 0
               )
           ) {
            
            r = iAAA.length;
        }
            
        dos.writeInt(r);

        for (int i = 0; i < r; i++){
            int c = 0;
            
            if ( !( iAAA[i] == null
                    || iAAA[i].length == 0
                  )
            ) {
            
                c = iAAA[i].length;
            }
            
            dos.writeInt(c);
            
            for (int j = 0; j < c; j++) {
                int cInner = 0;
                
                if ( !( iAAA[i][j] == null
                        || iAAA[i][j].length == 0
                      )
                ) {
            
                    cInner = iAAA[i][j].length;
                }
                dos.writeInt(cInner);
                
                for (int k = 0; k < cInner; k++) {
                
                    dos.writeInt(iAAA[i][j][k]);
                }
            }
        }
    }
    
    
    /**
     * Inverse of writeIAAAtoDos. At every level, a count of 0 or below leaves that slot null.
     */
    public static int [][][] readIAAAFromDIS(DataInput dis)
                                                           throws IOException {
        int [][][] result = null;
        int r = dis.readInt();
        
        if (r > 0) {
            result = new int[r][][];

            for (int i = 0; i < r; i++) {
                int c = dis.readInt();
                
                if (c > 0) {
                    result[i] = new int[c][];
                
                    for (int j = 0 ; j < c; j++) {
                        int cInner = dis.readInt();
                        
                        if (cInner > 0) {
                            result[i][j] = new int [cInner];
                            
                            for (int k = 0; k < cInner; k++) {
                                result[i][j][k] = dis.readInt();
                            }
                        }
                    }
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * Same rule as the int[][] form: {rows, width of row 0}, or {0, 0} for a null or empty array
     * or a null first row.
     */
    public static int [] getRowAndCol(BareBusinessObjectIdBearerIfc [][] boAA) {
        
        int [] result = new int[2];
        
        if (boAA != null) {
            int r = boAA.length;
        
            if (r > 0 && boAA[0] != null) {
                result = new int[2];
                result[0] = r;
                result[1] = boAA[0].length;
            }
        }
        
        return result;
    }
    
    
    /**
     * Unlike the other 2D writers, this writes one row count and one column count from
     * getRowAndCol, then lets each element serialize itself with fillUpDOS in row-major order. The
     * array is treated as rectangular with row 0's width. Every element in that range must be
     * non-null.
     */
    public static void writeBOAAtoDos(BusinessObjectIdBearerIfc [][] boAA, DataOutput dos)
            throws IOException{
        int [] rAndC = getRowAndCol(boAA);
        int r = rAndC[0];
        int c = rAndC[1];
        
        dos.writeInt(r);
        dos.writeInt(c);

        for (int i = 0; i < r; i++) {
            
            for (int j = 0 ; j < c; j++) {
                
                boAA[i][j].fillUpDOS(dos);
            }
        }
    }
    
    
    /**
     * Debug output to System.out. Prints the length, then one line per element, then a blank line.
     */
    public static void printSingleDimensionIntArray(int [] intA, String label) {
        
        if (intA == null) {
            
            System.out.println(label + "Array is null");
            
        }
        else {
            
            System.out.println(" array.length  " + intA.length);
            
            for (int i = 0; i < intA.length; i++) {
                System.out.println(label + " value is : " + intA[i]);
            }
        }
        
        System.out.println("");
    }
    
    
    /**
     * Prints every element row by row, then a blank line. A null outer array prints a single
     * message.
     */
    public static void printTwoDimensionIntArray(int [][] intAA, String label) {
        if (intAA == null) {
            
            System.out.println(label + "Array is null");
            
        }
        else {
            for (int i = 0; i < intAA.length; i++) {
                for (int j = 0; j < intAA[i].length; j++) {
                    
                    System.out.println(label + " value is : " + intAA[i][j]);
            
                }
            }
        }
        
        System.out.println("");
    }

    
    /**
     * Prints every element in [i][j][k] order, then a blank line.
     */
    public static void printThreeDimensionIntArray(int [][][] intAAA, String label) {
        if (intAAA == null) {
            
            System.out.println(label + "Array is null");
            
        }
        else {
            for (int i = 0; i < intAAA.length; i++) {
                for (int j = 0; j < intAAA[i].length; j++) {
                    for (int k = 0; k < intAAA[i][j].length; k++) {
                    
                        System.out.println(label + " value is : " + intAAA[i][j][k]);
                    }
                }
            }
        }
        
        System.out.println("");
    }
    

    /**
     * Each element is printed through string concatenation, so a null element prints as "null".
     */
    public static void printArray(BareBusinessObjectIdBearerIfc [] boA, String label) {
        
        
        if (boA == null) {
            
            System.out.println(label + " is null ");
            
        }
        else {
            
            for (int i = 0; i < boA.length; i++) {
                
                System.out.println(" value of " + label + "is  : " + boA[i]);
            }
        }
        
        System.out.println("");
    }
    
    
    /**
     * Unlike printArray, null elements are skipped rather than printed.
     */
    public static void printArrayOfObjects(Object [] oA, String label) {
        
        
        if (oA == null) {
            
            System.out.println(label + " is null ");
            
        }
        else {
            
            for (int i = 0; i < oA.length; i++) {
                
                if (oA[i] != null) {
                    System.out.println(" value of " + label + "is  : " + oA[i]);
                }
            }
        }
        
        System.out.println("");
    }
    
    
    /**
     * A null array prints the "empty" message. Unlike the other print helpers, no trailing blank
     * line is printed.
     */
    public static void printStringArray(String [] strA, String label) {
        
        if (strA == null) {
            System.out.println("The " + label + " Array is empty ");
        }
        else {
            for (int i = 0; i < strA.length; i++) {
                System.out.println("The " + label + " array value is " + strA[i]);
            }
        }
    }
    
    
    /**
     * Linear search for the first index whose getBusinessObjectId equals idInQ, skipping null
     * slots. Returns -1 for a null or empty array or when there is no match.
     */
    public static int getBoIndex(BareBusinessObjectIdBearerIfc [] boA,
                                                int idInQ){
        int result = -1;
        
        if ( !(
                boA == null
                || boA.length == 0
             )
           ) {
            
            for (int i = 0; i < boA.length; i++) {
                if ( !(
                       boA[i] == null
                      )
                    ) {
                    if (boA[i].getBusinessObjectId() == idInQ) {
                    
                        result = i;
                        break;
                    }
                }
            }
        }
        return result;
    }
    
    
    /**
     * Integer percentage truncated toward zero. For example, (1, 3) gives 100 / 3 = 33. If either
     * argument is 0 the result is 0, which also avoids dividing by zero. nr * 100 is computed in
     * int, so the result is correct only while that product fits.
     */
    public static int getPercentInInt(int nr, int dr){
        int result = 0;
        
        if (nr != 0 && dr != 0) {
            result = nr*100/dr;
        }
        return result;
    }
    
    
    /**
     * Linear scan that stops at the first equal element. A null or empty array gives false.
     */
    public static boolean isFoundInIntA(int [] intA, int valInQ) {
        boolean result = false;
        
        if ( !(intA == null || intA.length == 0) ) {
            
            int n = intA.length;
            
            for (int i = 0; i < n; i++) {
                
                if (intA[i] == valInQ) {
                    result = true;
                    break;
                }
            }
        }
        
        return result;
    }


    
    // Knuth-Morris-Pratt prefix function of the pattern.
    public static int [] getPrefixA(String patternS) {

        // Returns null for a null or empty pattern. Otherwise result[q-1] is the length of the
        // longest proper prefix of the first q characters that is also a suffix of them; for
        // "abab" this gives {0, 0, 1, 2}.
        int result[] = null;

        if ( !(patternS == null || patternS.length() == 0) ) {

            int m = patternS.length();
            result = new int[m];
            int k = 0;

            // q is 1-based, so charAt(q-1) is the q-th character and result[0] keeps its default
            // 0. The expression k + 1 - 1 is index k, the character just after the currently
            // matched prefix.
            for (int q = 2; q <= m; q++) {

                // On a mismatch, k falls back through ever shorter borders using the table, until
                // the next character matches or k reaches 0.
                while ( !(k <= 0) ) {

                    if (patternS.charAt(k + 1 -1) != patternS.charAt(q-1)) {

                        k = result[k-1];
                    }
                    else {
                        break;
                    }
                }

                if ( patternS.charAt(k + 1 -1) == patternS.charAt(q-1) ) {

                    k += 1;
                }

                result[q-1] = k;

            }
        }

        return result;
    }
    
    
    
    // Prints every position at which the pattern occurs in the document.
    public static void getMatchA(String docS, String patternS) {

        // Uses the same 1-based scheme as getPrefixA: q counts the pattern characters matched so
        // far. A mismatch falls back through prefixA instead of rescanning the document, so the
        // scan is linear in n plus m.
        int n = docS.length();
        int m = patternS.length();
        int q = 0;
        int[] prefixA = getPrefixA(patternS);

        for (int i = 1; i <= n; i++) {

            while ( !(q <= 0) ) {

                if (patternS.charAt(q + 1 -1) != docS.charAt(i-1)) {

                    q = prefixA[q-1];
                }
                else {
                    break;
                }
            }

            if (patternS.charAt(q+1-1) == docS.charAt(i-1) ) {
                q += 1;
            }

            if (q == m) {

                // i is the 1-based index of the last matched character, so i - m is the 0-based
                // start. For example, "ab" in "xabab" prints 1 and 3.
                System.out.println(" matched at " + (i - m));
                // Falling back through the table after a full match keeps overlapping matches:
                // "aa" in "aaa" prints 0 and 1.
                q = prefixA[q-1];

            }

        }
    }
    
    
    // Splits the text into rows that fit the given pixel width in the default font.
    public static Vector createSplitedText(String text, int width) {
        Vector splitedVector = new Vector();
        
        // Null or empty text returns an empty Vector. Each element is one row String and excludes
        // the space or newline it was broken at.
        if (text != null) {
            
            // toCharArray returns a new array, so tabs and carriage returns can be overwritten
            // with spaces without changing the caller's String.
            char[] textA = text.toCharArray();
            // The 'W' width is the per-character estimate used for the first scan position and for
            // the quick bound in fastCharWidthCheck. For example, width 50 with a 10-pixel 'W'
            // gives minCharactersInRow 5, so the first row starts scanning at index 5.
            int charWidth = Font.getDefaultFont().charWidth('W');
            int minCharactersInRow = Math.max(1, width / charWidth);
            
            int from = 0;
            int to = from + minCharactersInRow;
            
            int textLength = textA.length;


            String unsupportedChars = "\t\r";

            // to is where each row's forward scan starts. For the first row it is clamped into [0,
            // textLength-1]; afterwards it is set to from, so later rows scan from their own
            // start. The loop ends once from reaches textLength.
            for (to = Math.max(Math.min(textLength-1, to), 0); to < textLength; to = from) {
                if (to > textLength)
                    to = textLength;

                int spaceIndex = -1;
                String rowText = "";

                int maxLength = to;
                
                int i;
                // Extends the row one character at a time while characters from through i still
                // fit in width. It remembers the last space or newline as a break point and stops
                // at a newline.
                for (i = to; i < textLength && fastCharWidthCheck(textA,from, i - from + 1, width, charWidth, Font.getDefaultFont()); i++) {
                    char c = textA[i];
                    if (unsupportedChars.indexOf(c) > -1)
                        textA[i] = ' ';
                    if (c == ' ' || c == '\n') {
                        spaceIndex = i;

                        if (c == '\n') {
                            break;
                        }
                    }
                    // After the loop maxLength equals i, the first index that did not fit. It
                    // becomes the hard-break position if no separator is found.
                    maxLength++;
                }

                // If the scan stopped at the end of the text, or on a space or newline, the row
                // can end exactly there.
                if (i == textLength || textA[i] == ' ' || textA[i] == '\n') {
                    spaceIndex = i;
                }

                if (spaceIndex != -1) {
                    // Characters before to were not examined by the loop. So an earlier newline
                    // between from and spaceIndex is searched for here, and if found it wins.
                    int newLine = indexOf(textA, '\n', from, spaceIndex - from);
                    if (newLine > -1 && newLine < spaceIndex) {
                        spaceIndex = newLine;
                    }
                    rowText = new String(textA, from, spaceIndex - from);
                    // Adding 1 skips the separator so the next row does not start with it.
                    from = spaceIndex + 1;
                } 
                else {
                    // No break point was found ahead, so search backward from to toward from for a
                    // space, newline or tab, and wrap at the last word boundary.
                    for (i = to; spaceIndex == -1 && i >= from; i--) {
                        char chr = textA[i];
                        if (chr == ' ' || chr == '\n' || chr == '\t') {
                            spaceIndex = i;
                            int newLine = indexOf(textA, '\n', from, i - from);
                            if (newLine > -1 && newLine < spaceIndex) {
                                spaceIndex = newLine;
                            }
                            rowText = new String(textA, from, spaceIndex - from);
                            from = spaceIndex + 1;
                        }
                    }

                    // A word wider than the row is cut at maxLength. Forcing at least from + 1
                    // makes every row consume a character, so the loop always advances. Here from
                    // = spaceIndex, so no character is dropped.
                    if (spaceIndex == -1) {
                        if (maxLength <= from)
                            maxLength = from + 1;
                        spaceIndex = maxLength;
                        rowText = new String(textA, from, spaceIndex - from);
                        from = spaceIndex;
                    }
                }

                splitedVector.addElement(rowText);
            }

        }

        return splitedVector;
    }


    /**
     * Returns the first index of c in t[offset, offset + length), clipped to the array's end, or
     * -1 if there is none.
     */
    private static int indexOf(char[] t, char c, int offset, int length){
        for (int iter = offset; iter < t.length && iter < offset + length; iter++){
            if (t[iter] == c)
                return iter;
        }
        return -1;
    }

    /**
     * Quick bound: if length times the 'W' width is already under width, the run is accepted
     * without measuring. Otherwise Font.charsWidth measures the exact run. Both tests use strict
     * less-than, so a run exactly width pixels wide does not fit.
     */
    private static boolean fastCharWidthCheck(char[] t, int off, int length, int width, int charWidth, Font f){
        if (length * charWidth < width)
            return true;
        else
            return f.charsWidth(t, off, length) < width;
    }
    
    /**
     * True only for a non-null Vector with at least one element.
     */
    public static boolean isValidVector(Vector vector) {
        if (vector != null && !vector.isEmpty()) return true;
        
        return false;
    }
    
    /**
     * True only for a non-null array with at least one slot, even if every slot is null.
     */
    public static boolean isValidArray(Object[] objectA) {
        if (objectA != null && objectA.length != 0) return true;
        
        return false;
    }
    
    public static boolean isValidArray(int[] intA) {
        if (intA != null && intA.length != 0) return true;

        return false;
    }
    
    public static boolean isValidArray(byte[] byteA) {
        if (byteA != null && byteA.length != 0) return true;

        return false;
    }
    
    /**
     * Copies the elements in order into a new array. A null or empty Vector returns null, not an
     * empty array.
     */
    public static Object[] toArray(Vector vector) {
        if (isValidVector(vector)) {
            Object[] objectA = new Object[vector.size()];
            for (int i = 0; i < objectA.length; i++) {
                objectA[i] = vector.elementAt(i);
            }
            return objectA;
        }
        return null;
    }
    
    /**
     * A null string is written as "", so readString returns "" for it and the null is not
     * preserved.
     */
    public static void writeString(String string, DataOutput dataOutput) throws IOException {
        if (string == null) dataOutput.writeUTF("");
        else dataOutput.writeUTF(string);
    }
    
    /**
     * A null source returns null without reading anything. Otherwise it reads one string written
     * by writeUTF.
     */
    public static String readString(DataInput dataInput) throws IOException {
        if (dataInput == null) return null ;
        else return dataInput.readUTF();
    }
    
    /**
     * Whitespace-only strings count as invalid, because the length is checked after trim.
     */
    public static boolean isValidString(String string) {
        if (string != null && string.trim().length() != 0) return true;

        return false;
    }
    
    /**
     * Returns 0 for null or any non-Integer, so a stored zero cannot be told apart from a missing
     * value. getByteValue and getBooleanValue follow the same pattern.
     */
    public static int getIntValue(Object object) {
        if (object instanceof Integer) return ((Integer)object).intValue();
        else return 0;
    }
    
    public static byte getByteValue(Object object) {
        if (object instanceof Byte) return ((Byte)object).byteValue();
        else return 0;
    }
    
    public static boolean getBooleanValue(Object object) {
        if (object instanceof Boolean) return ((Boolean)object).booleanValue();
        else return false;
    }
    
    /**
     * Returns the object only when it is a String. Anything else, including null, gives null
     * rather than its toString.
     */
    public static String toString(Object object) {
        if (object instanceof String) return (String)object;
        else return null;
    }
    
    /**
     * Returns the object as int[][] only when it is one; otherwise returns null.
     */
    public static int[][] getIntAA(Object object) {
        if (object instanceof int[][]) return (int[][])object;
        else return null;
    }
    
    /**
     * Absolute value. Integer.MIN_VALUE has no positive int counterpart, so -1 times it wraps back
     * to itself.
     */
    public static int getPositiveValue(int intVal) {
        if (intVal < 0) return (-1 * intVal);
        return intVal;
    }
    
    /**
     * Appends only strings that are non-null and non-empty, and returns whether anything was
     * appended. sb must be non-null when s is non-empty.
     */
    public static boolean appendToSBIfNotNull(StringBuffer sb, String s){
        boolean result = false;
        
        if (s != null && s.length() > 0) {
            sb.append(s);
            result = true;
        }
        
        return result;
    }
    
    /**
     * Closed-interval test with both bounds inclusive. If l is greater than u, every value falls
     * outside.
     */
    public static boolean inInterval(int l, int u, int iInQ) {
        boolean result = false;
        
        if (iInQ >= l && iInQ <= u) {
            result = true;
        }
        
        return result;
    }
    
    
    /**
     * Treats the first two elements of each array as a closed interval [lower, upper]; null arrays
     * or arrays shorter than 2 give false. The checks cover every case for ordered bounds. For
     * example, [5, 10] and [1, 20] overlap through the third check, and [1, 5] and [5, 9] overlap
     * because the ends are inclusive.
     */
    public static boolean overlap(int [] iA1, int [] iA2) {
        boolean result = false;
        
        if ( !(
               iA1 == null
               || iA1.length <= 1
               || iA2 == null
               || iA2.length <= 1
               )
               ) {
            
            if ( inInterval(iA1[0], iA1[1], iA2[0])
                 || inInterval(iA1[0], iA1[1], iA2[1])
                 || inInterval(iA2[0], iA2[1], iA1[0])
                ) {
            
                result = true;
            }
        }
        
        return result;
    }
    
    
    /**
     * Same test as the array form, with the bounds passed directly: l1..u1 against l2..u2.
     */
    public static boolean overlap(int l1, int u1, int l2, int u2) {
        boolean result = false;
        
        if ( inInterval(l1, u1, l2)
             || inInterval(l1, u1, u2)
             || inInterval(l2, u2, l1)
           ) {
            
            result = true;
        }
        
        return result;
    }
    
}
