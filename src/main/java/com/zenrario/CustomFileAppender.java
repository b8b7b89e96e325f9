package com.zenrario;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.DailyRollingFileAppender;

/**
 * @ClassName:CustomFileAppender<br>
 * @Description:This Java class is used to set the log file to each project folder and assign current time stamp to the log file <br>
 *
 */

public class CustomFileAppender extends DailyRollingFileAppender
{
	public static String Automationlogfilename;

	String path = System.getProperty("user.dir");

	@Override
	public void setFile(String fileName){

		/**
		 * The purpose of this Java method is to set the log file to each project folder and assign current time stamp to the log file
		 */
		if( fileName.indexOf("%timestamp") >= 0 )
		{
			Date d = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
			fileName = fileName.replaceAll("%timestamp", format.format(d));
		}	
		super.setFile(fileName); 

		// Holds the last name set, prefixed with the working directory, for other classes to read.
		Automationlogfilename = path+fileName;

	}
}
