/*
 * Unchecked exception for picture errors, so callers need not declare it; the constructors pass a
 * message, a cause or both to RuntimeException.
 */
package com.galvetor.lib.widgets.picture;

public class PictureException extends RuntimeException{
	private static final long serialVersionUID = 8499224600658505011L;

	public PictureException(String detailMessage){
		super(detailMessage);
	}

	public PictureException(String detailMessage,Throwable throwable){
		super(detailMessage,throwable);
	}

	public PictureException(Throwable throwable){
		super(throwable);
	}
}
