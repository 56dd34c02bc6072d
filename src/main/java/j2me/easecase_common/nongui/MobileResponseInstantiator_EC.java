/*
 * Maps a response code from ResponseEnum to a new, empty success response object of the matching
 * class, overriding the hook of AbstractMobileResponseInstantiator. Each code from 1 to 17 has its
 * own case, built with that class's no-argument constructor. Any other code prints a message and
 * gives null, so a code added to ResponseEnum without a case here comes back as null.
 */
package j2me.easecase_common.nongui;

import j2me.mobile_common.message.response.SuccessResponse;
import j2me.mobile_common.misc.AbstractMobileResponseInstantiator;

public class MobileResponseInstantiator_EC extends AbstractMobileResponseInstantiator{
	protected SuccessResponse getSuccessResponseForEnum (int successEnum){
		SuccessResponse successResponse = null;
		// Every code is printed, whether or not it matches a case.
		System.out.println (" MobileResponseInstantiator_EC "+successEnum);
		switch (successEnum) {
		case j2me.easecase_common.message.response.ResponseEnum.AddFirmSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddFirmSuccessResponse ();
			break;	
		
			// Example: code 2 gives an empty LoginSuccessResponse whose ints are -1 and whose
			// arrays are null until it is filled.
			case j2me.easecase_common.message.response.ResponseEnum.LoginSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.LoginSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddUserSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddUserSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddCaseSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddCaseSuccessResponse ();
			break;
			
			// Case order does not follow the code values; each case ends in break, so exactly one
			// object is built per matching code.
			case j2me.easecase_common.message.response.ResponseEnum.GetCaseMemoResponse:
			successResponse = new j2me.easecase_common.message.response.GetCaseMemoResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.GetCaseNoteResponse:
			successResponse = new j2me.easecase_common.message.response.GetCaseNoteResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddNoteSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddNoteSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddPersonalMemoSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddPersonalMemoSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddCaseMemoSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddCaseMemoSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.AddVoiceMailSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.AddVoiceMailSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.GetVoiceResponse:
			successResponse = new j2me.easecase_common.message.response.GetVoiceResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.IdentifyWithTokenSuccesResponse:
			successResponse = new j2me.easecase_common.message.response.IdentifyWithTokenSuccesResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.GetCase_M_Response:
			successResponse = new j2me.easecase_common.message.response.GetCase_M_Response ();
			break;
			
			// Codes 14 to 17 build the removal replies, which carry only ids.
			case j2me.easecase_common.message.response.ResponseEnum.RemoveCaseNoteSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.RemoveCaseNoteSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.RemoveCaseMemoSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.RemoveCaseMemoSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.RemovePersonalMemoSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.RemovePersonalMemoSuccessResponse ();
			break;
			
			case j2me.easecase_common.message.response.ResponseEnum.RemoveVoiceMailSuccessResponse:
			successResponse = new j2me.easecase_common.message.response.RemoveVoiceMailSuccessResponse ();
			break;
			
		// Reached for 0, negative codes and anything above 17; successResponse is still null here.
		default:
			System.out.println (" fallen off in MobileResponseInstantiator.readDIS. Implement Case statement");
			break;
		}
	
		return successResponse;
	}
}
