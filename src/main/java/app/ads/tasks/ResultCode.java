/*
 * Gives four outcome names fixed integer codes, 0 through 3.
 */
package app.ads.tasks;

public enum ResultCode
{
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3)
    
    ;
    
    private ResultCode(int code)
	{
		this.code = code;
	}
    
    public final int code;
}
