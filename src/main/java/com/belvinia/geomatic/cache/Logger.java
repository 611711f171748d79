/*
 * Offers static Debug and Error methods whose bodies ignore the message.
 */
package com.belvinia.geomatic.cache;

public final class Logger
{
	public static void Debug( String message )
	{
	}
	
	public static void Error( String message )
	{
	}
	
} // End class.
