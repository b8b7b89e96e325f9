package com.ui.util;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import com.base.setup.DriverSetup;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * @ClassName:EmailSend<br>
 * @Description:This Java class is used to send an email of test result of the application to required recipient <br>
 *
 */

public class EmailSend {
	/*
	 * The purpose of this java method is to send an email of test result of the application to required recipient.
	 */

	public static void sendEmail()
			throws AddressException, MessagingException, IOException {

		String updateduserDir = null;
		Date d = null;
		SimpleDateFormat sdf = null;
		String dateTime = null;
		TimeZone zone = null;
		DriverSetup.logger.info(
				"===================================================================================");
		DriverSetup.logger.info("Entered into Send Email method.");
		try {
			// Pauses five seconds before the report is read; an interrupt is swallowed and sending
			// goes ahead.
			Thread.sleep(5000);
		} catch (Exception e) {
			e.getMessage();
		}
		// Enter detail of sender
		Properties properties = System.getProperties();
		// These settings go into the JVM-wide system properties, so they stay visible to the rest
		// of the process.
		properties.setProperty("mail.smtp.host", "mail01.company.example");
		properties.setProperty("mail.smtp.port", "25");
		properties.setProperty("mail.user", "sender@mail.example");
		properties.setProperty("mail.password", "PASSWORD_PLACEHOLDER");

		// getDefaultInstance caches the first session, so later property changes in the same JVM
		// do not reach it.
		Session session = Session.getDefaultInstance(properties);

		// Current date and time
		d = new Date();
		// The timestamp is always in Asia/Calcutta time, 12-hour form, with AM/PM after a colon.
		zone = TimeZone.getTimeZone("Asia/Calcutta");
		sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:aa", Locale.getDefault());
		sdf.setTimeZone(zone);
		dateTime = sdf.format(d);
		System.out.println(dateTime);

		try {
			System.out.println("Creating a default MimeMessage object");
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(SeleniumWebdriverProj_2.EmailFrom));

			/**
			 * Receiver that read the body message
			 */
			message.addRecipients(Message.RecipientType.TO,
					InternetAddress.parse(SeleniumWebdriverProj_2.EmailTo));

			/**
			 * Subject that mentioned in email
			 */
			message.setSubject("Auto generated Test Report on  " + dateTime);

			// 1) get the message to be set as body of email
			/**
			 * Message mentioned in email
			 */

			String userDir = System.getProperty("user.dir");
			// Doubles each backslash, e.g. C:\a\b becomes C:\\a\\b; the result is only logged.
			updateduserDir = userDir.replace("\\", "\\"+"\\");
       
			DriverSetup.logger.info(updateduserDir);

			String strGreeting = "Hi All,";
            String textOnly="";
            StringBuilder contentBuilder = new StringBuilder();

            try
  		      {
  		        // Lines are joined without line breaks; a read failure leaves textOnly empty, and
  		        // the mail still goes out with only the greeting and signature.
  		        BufferedReader in = new BufferedReader(new FileReader(SeleniumWebdriverProj_2.htmlname1));
  		        String str;
  		        while ((str = in.readLine()) != null) {
  		            contentBuilder.append(str);
  		        }
  		      
  		        String html = contentBuilder.toString();
  		        
  		        Document doc = Jsoup.parse(html);
  		        // doc.html() returns HTML markup, not plain text, which matches the text/html
  		        // body.
  		        textOnly = doc.html();
  		        
  		        in.close();
  		           	        
  		      }
  		      catch (IOException e)
  		      {
  		      }
  		    
  		      
            

            
				String messageText = strGreeting;
				// These newlines do not render in a text/html body; only the br tags separate the
				// report from the signature.
				messageText = messageText + "\n\n";
				
				messageText = messageText + textOnly;
				messageText = messageText + "<br><br><br><br>Thanks & Regards,<br>";
				messageText = messageText + SeleniumWebdriverProj_2.EmailFrom;
				
				
			BodyPart emailBody = new MimeBodyPart();
			emailBody.setContent(messageText, "text/html");

			// 3) create MimeBodyPart object and set you file attachment
			/**
			 * Attachment file name in email
			 */

			String attachment1 = SeleniumWebdriverProj_2.htmlname1;
			
			MimeBodyPart messageBodyPart1 = new MimeBodyPart();			
			messageBodyPart1.attachFile(attachment1);

			// 4) create new MimeMultipart object and add parts to it

			Multipart multipart = new MimeMultipart();
			/**
			 * Add the attachment and the body to the multipart
			 */
			
			multipart.addBodyPart(messageBodyPart1);
			// The report attachment is added before the HTML body, and the parts keep this order
			// in the message.
			multipart.addBodyPart(emailBody);
			// 5) set the multiplart object to the message object
			message.setContent(multipart);
			// 6) send message
			Transport.send(message);
			DriverSetup.logger.info("Sent message successfully....");
		} catch (MessagingException mex) {
			mex.printStackTrace();
			DriverSetup.logger.error("Error occurred in Send Email method",mex);
		} catch (Exception ex) {
			ex.printStackTrace();
			DriverSetup.logger.error("Error occurred in Send Email method",ex);
		}
	}

	/**
	 * Constructing an EmailSend sends a mail at once; any exception is printed and swallowed.
	 */
	public EmailSend() {
		try {
			sendEmail();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
