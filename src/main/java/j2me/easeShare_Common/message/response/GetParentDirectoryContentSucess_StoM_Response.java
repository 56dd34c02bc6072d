/*
 * Reply for a parent-directory request that reuses the directory-content reply's fields, encoding
 * and merge method, and reports a different response enum.
 */
package j2me.easeShare_Common.message.response;

public class GetParentDirectoryContentSucess_StoM_Response extends GetDirectoryContentSuccess_StoM_Response {

	public GetParentDirectoryContentSucess_StoM_Response() {
		super();
	}

	public GetParentDirectoryContentSucess_StoM_Response(int osEnum,
			String absolutePathCurrentDirectory,
			String[] subDirectoryAbsolutePathA, String[] fileAbsolutePathA,
			long[] fileDateDirA, long[] fileDateFileA) {
		// Arguments pass through in the parent constructor's order, so the same null and length
		// rules hold.
		super(osEnum, absolutePathCurrentDirectory, subDirectoryAbsolutePathA,
				fileAbsolutePathA, fileDateDirA, fileDateFileA);

	}

	public int getSuccessResponseEnum() {
		return ResponseEnum.GetParentDirectoryContentSucess_StoM_Response;
	}
}
