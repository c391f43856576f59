/*
 * Runtime exception that carries an integer error code. Constructors without a code set errorCode
 * to -1, so -1 means no code was given.
 */
package unnamed;

public final class CodedException extends RuntimeException {
	public final int errorCode;
	
	public CodedException(String message) {
		super(message);
		errorCode = -1;
	}
	
	public CodedException(String message, Exception cause) { 
		super(message, cause);
		errorCode = -1;
	}
	
	public CodedException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}
	
	public CodedException(String message, Exception cause, int errorCode) { 
		super(message, cause);
		this.errorCode = errorCode;
	}
}
