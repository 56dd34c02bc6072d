/*
 * Payload-free success response for heartbeats; subclasses supply only the response enum.
 */
package j2me.mobile_common.message.response;

public abstract class HearBeatResponse extends EmptySuccessResponse
{
}
