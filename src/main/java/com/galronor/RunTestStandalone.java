/*
 * Runs the SeleniumWebdriverProj_2 JUnit suite from the command line, exiting first if today is
 * past a fixed cutoff date. Each failure is logged, then the report email goes out only when
 * EmailSendOpt is "yes" and both addresses are non-empty. The overall success flag is logged last.
 */
package com.galronor;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import com.base.setup.DriverSetup;
import com.ui.util.EmailSend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class RunTestStandalone {
	
public static String strProjectName;
	
	/**
	 * The purpose of this java method is to run all test steps of an application by executing this java class. 
	 */
	
	public static void main(String[] args) throws Exception {
		
		// The first argument is required; with none, this throws before any test runs.
		strProjectName = args[0];
		System.out.println("Project Name: "+ strProjectName);
			
		String ExpireDate = "30/06/2016";
		Date today = new Date();		
		try {
		    Date ExpDate = new SimpleDateFormat("dd/MM/yyyy").parse(ExpireDate);
		    
		    // The parsed date is midnight, so any time on that day already counts as past it.
		    if (today.compareTo(ExpDate) > 0) {
		        System.out.println("HIHAF Expired!");
		        System.exit(0);
		    }
		} catch (ParseException e) {
		    // A parse failure only prints the trace, and the tests still run.
		    e.printStackTrace();
		}
		
		  Result result = JUnitCore.runClasses(SeleniumWebdriverProj_2.class);
		 
		    for (Failure failure : result.getFailures()) {
		    	DriverSetup.logger.info(failure.toString());
		        }

		    
		    if(SeleniumWebdriverProj_2.EmailSendOpt.equalsIgnoreCase("yes")){
		    	// These static fields are read after the suite has run, and must be non-null here.
		    	if(SeleniumWebdriverProj_2.EmailTo.length()==0 || SeleniumWebdriverProj_2.EmailFrom.length()==0){
		    		DriverSetup.logger.info("Please provide the Email Address in a Config file");
		    	}else{
		    		EmailSend.sendEmail();
		    	}
		    }else{
		    	DriverSetup.logger.info("Currently Switched off for sending email. if you want Email,Please switch ON EmailSendOpt in Config file...");
		    }
		   

		    
		    
		    DriverSetup.logger.info(result.wasSuccessful());
	}

}
