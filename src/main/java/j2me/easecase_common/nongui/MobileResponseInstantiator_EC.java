package j2me.easecase_common.nongui;

import j2me.mobile_common.message.response.SuccessResponse;
import j2me.mobile_common.misc.AbstractMobileResponseInstantiator;

public class MobileResponseInstantiator_EC extends AbstractMobileResponseInstantiator{
	protected SuccessResponse getSuccessResponseForEnum (int successEnum){
		SuccessResponse successResponse = null;
		System.out.println (" MobileResponseInstantiator_EC "+successEnum);
		switch (successEnum) {
		case j2me.easecase_common.message.response.ResponseEnum.AddFirmSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddFirmSuccessResponse ();
			break;	
		
			case j2me.easecase_common.message.response.ResponseEnum.LoginSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.LoginSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddUserSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddUserSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddCaseSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddCaseSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.GetCaseMemoResponse:
			successResponse = new j2me.easecase_common.message.response.GetCaseMemoResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.GetCaseNoteResponse:
			successResponse = new j2me.easecase_common.message.response.GetCaseNoteResponse ();
			break;
			
		default:
			System.out.println (" fallen off in MobileResponseInstantiator.readDIS. Implement Case statement");
			break;
		}
	
		return successResponse;
	}
}
