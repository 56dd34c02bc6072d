/*
 * Integer codes for file kinds, sort orders, operating systems and conversions. Static helpers cut
 * leaf names and extensions from path strings, pick a path separator, and map an extension to a
 * file-kind code.
 */
package j2me.mobile_common.misc;

public class FileTypeEnum
{
   public static final int 
   	ALL = 0, WORD = 1, PDF = 2, HTML = 3, TXT = 4, 
   	DIR = 5, EXCEL = 6, DOCX = 7, PPT = 8;
   
   public static final int
      ATOZ = 0, ZTOA = 1, DATE_ASC = 2, DATE_DES = 3;
   
   public static final int 
      OS_WINDOWS = 0, OS_LINUX = 1, OS_MAC = 2, OS_SOLARIS = 3;
   
   public static final int 
      DOC_TO_TXT = 0, DOC_TO_HTML = 1, EXCEL_TO_HTML = 3, EXCEL_TO_TSV = 7, DOC_TO_PDF = 4; 
   
//   --------------------------------------------------
   public static String getLeafName(String abolustePath, char fileSeparator) 
   {
      String simpleName = null;
      
      // lastIndexOf gives -1 when the separator is absent, so adding 1 makes the whole string the
      // leaf. For example, "a/b/c.txt" with '/' gives "c.txt", and a trailing separator gives an
      // empty string. Null in gives null out.
      if (abolustePath != null) 
      {
         simpleName = 
            abolustePath.substring(abolustePath.lastIndexOf(fileSeparator) + 1);
      }
      
      return simpleName;
   }

   // ------------------------------------------
   public static char getFileSeparator()
   {
      char seperator = '\0';
      
      // Takes the first character of the standard file.separator system property.
      char[] sepA =
      (
         System.getProperty("file.separator")
      ).toCharArray();
      seperator = sepA[0];

      return seperator;      
   }

   // ------------------------------------------
   public static char getFileSeperatorFromOsEnum(int osEnum)
   {
      char result = '\0';
      
      // Windows maps to a backslash and the three other systems to a slash; any other code returns
      // '\0'.
      switch (osEnum)
      {
         case OS_WINDOWS:
         {
            result = '\\';
            break;
         }
         
         case OS_LINUX:
         {
            result = '/';
            break;
         }
         
         case OS_MAC:
         {
            result = '/';
            break;
         }
         
         case OS_SOLARIS:
         {
            result = '/';
            break;
         }

         default: break;
      }
      
      return result;
   }  

//   --------------------------------------------------
   public static String getExtension(String absolutePath) 
   {
      String extension = null;
      
      if (absolutePath != null) 
      {
         // With no dot the whole string is returned, and the last dot anywhere counts, so
         // "a.b/file" gives "b/file" and "x.tar.gz" gives "gz".
         extension = absolutePath.substring(absolutePath.lastIndexOf('.') + 1);
      }
      
      return extension;
   }
   
//   --------------------------------------------------
   public static int getFileTypeEnum(String fileName)
   {
      // Unlike getExtension, this throws NullPointerException on a null name.
      String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
      extension = extension.toLowerCase();

      // Stays -1 for anything unmatched. "HTM" and "Htm" map to HTML because matching ignores
      // case, while ALL, DIR and PPT are never returned.
      int fileType = -1;
           
      if (extension.equalsIgnoreCase("doc"))
      {
         fileType = FileTypeEnum.WORD;
      }
      else if (extension.equalsIgnoreCase("docx"))
      {
         fileType = FileTypeEnum.DOCX;
      }
      else if (extension.equalsIgnoreCase("xls"))
      {
         fileType = FileTypeEnum.EXCEL;
      }
      else if (extension.equalsIgnoreCase("pdf"))
      {
         fileType = FileTypeEnum.PDF;
      }
      else if (extension.equalsIgnoreCase("txt"))
      {
         fileType = FileTypeEnum.TXT;
      }
      else if (extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm"))
      {
         fileType = FileTypeEnum.HTML;
      }
      
      return fileType;
   }
}
