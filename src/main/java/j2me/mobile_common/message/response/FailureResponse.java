/*
 * Error reply carrying a dialog title and a message. fillUpDOS writes the ERROR code and then both
 * strings, which AbstractMobileResponseInstantiator.readDIS reads back in the same order.
 */
package j2me.mobile_common.message.response;

import java.io.DataOutputStream;
import java.io.IOException;

public class FailureResponse extends Response
{
    /**
     * Public and given a default, so a response built with only a message still has a title.
     */
    public String errorDialogTitleS_ = "Input Error";
    protected String errorS_ = null;

//  --------------------------------------------------
    public FailureResponse(){}
    
    public FailureResponse(String errorS)
    {
        this();
        errorS_ = errorS;
    }

    public FailureResponse(String errorDialogTitleS, 
        String errorS)
    {
        this(errorS);
        errorDialogTitleS_ = errorDialogTitleS;
    }

//  --------------------------------------------------
   public String getErrorDialogTitleString()
   {
      return errorDialogTitleS_;
   }
   
   public String getErrorString()
   {
      return errorS_;
   }
   
   public void fillUpDOS(DataOutputStream dos) throws IOException
   {
      dos.writeInt(ERROR);
      // writeUTF cannot take null, so a missing title or message is sent as "Error" and the reader
      // always gets two strings.
      if (errorDialogTitleS_ == null)
         dos.writeUTF("Error");
      else
         dos.writeUTF(errorDialogTitleS_);
      if (errorS_ == null)
         dos.writeUTF("Error");
      else
         dos.writeUTF(errorS_);
   }
}
