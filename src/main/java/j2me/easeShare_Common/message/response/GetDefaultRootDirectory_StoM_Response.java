/*
 * Reply carrying root directory paths; it reuses the preferred-directory reply's single
 * string-array body and reports its own response enum.
 */
package j2me.easeShare_Common.message.response;

public class GetDefaultRootDirectory_StoM_Response extends GetPreferredDirectory_StoM_Response {
	public GetDefaultRootDirectory_StoM_Response() {
		super();
	}

	public GetDefaultRootDirectory_StoM_Response(String[] absolutePathA) {
		super(absolutePathA);
	}

	public int getSuccessResponseEnum() {
		return ResponseEnum.GetDefaultRootDirectory_StoM_Response;
	}
}
