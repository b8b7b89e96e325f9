/*
 * Windows desktop keywords for a spreadsheet-driven test runner. Nearly all state is shared
 * through static fields of SeleniumWebdriverProj_2. winPerform splits the step's cells and looks
 * the object up in the object-repository sheet. It fills ORvalname, ORvalue and ORbCellData, which
 * most keywords then read to build control selectors such as "[CLASS:Edit; ID:1001]" for calls on
 * objX. Most keywords record the outcome themselves through Update_Report("executed"/"failed"),
 * taking a screenshot with Func_winscreencapture on failure. Func_dCellAction_winsendkey,
 * Func_dCellAction_winenabled and Func_dCellAction_winGetControlText return their result instead
 * of reporting it on success.
 */
package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import com.base.setup.DriverSetup;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.imageio.ImageIO;

import jxl.Sheet;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;

public class WinKeywords extends DriverSetup
{
		/**
		 * Starts the program at exepath through objX.run with flag 1. Any non-zero return counts
		 * as started, so 0 gives false. An exception also gives false, and this method writes no
		 * report itself.
		 */
		public static boolean openExecute(String exepath) throws Exception 
		{
			
			try
			{
				logger.info("In openExecute function: "+exepath);

				// run's return value is the only success signal here; the process is not waited on
				// or checked afterwards.
				int runstate=SeleniumWebdriverProj_2.objX.run(exepath,"",1);
				if(runstate!=0)
					return true;
				else
					return false;
				
			}		
			catch ( Exception ex )
			{
				// Only logged: the caller reports false as failed.
				logger.error(ex.getMessage());
				
				return false;

					 
			}
			
		}
		
		
/*		
Function Name		:	Func_bCellAction_winExplicitWait
Description			:	Function used to add explicit wait condition during script execution
Parameters			:	{Windows Object} ; wait: xxxx
*/		
		public static void Func_bCellAction_winExplicitWait() throws Exception
		{
			logger.info("In explicitwait case dCellDataVal[0] " + SeleniumWebdriverProj_2.dCellDataVal[0]);
			
			try
			{			
				// Needs a ':'-split D cell such as "wait:10", matched case-insensitively. When
				// winPerform saw no ':', dCellDataVal is null, the dereference throws, and the
				// catch below reports the step as failed.
				if(SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase().equals("wait"))
				{
					// For "wait:10", delay is 10. A non-numeric value throws
					// NumberFormatException, which is caught and reported as failed.
					int delay=Integer.parseInt(SeleniumWebdriverProj_2.dCellDataVal[1]);
					logger.info("Delay: "+delay);

					String wintitle=SeleniumWebdriverProj_2.ORvalue;
				
					// Waits for a window whose title is the repository value found by winPerform,
					// up to delay.
					boolean objcetfound=SeleniumWebdriverProj_2.objX.winWaitActive(wintitle, "",delay);
					logger.info("Object found flag "+objcetfound);

				if(objcetfound)
				{		
					logger.info("Object Found");
				}
				else
				{
					logger.info("Timeout.. Object Not found");
				}			
					
					// Both outcomes of the wait end here, so a timeout is still reported as
					// executed; only a wrong keyword or an exception fails the step.
					SeleniumWebdriverProj_2.Update_Report("executed");
					
				}
				else
				{
					// Any first D-cell part other than "wait" fails the step, with a screenshot
					// taken first.
					Func_winscreencapture();
					SeleniumWebdriverProj_2.Update_Report("failed");
				
				}
			}
			catch (Exception ex) 
			{
				logger.error(ex.getMessage());
				Func_winscreencapture();
				SeleniumWebdriverProj_2.Update_Report("failed", ex);
			}
	}

		/*
		Function Name		:	winPerform
		Description			:	Used to get the actual object and its property value present in Object repository .
		*/
		public static boolean winPerform(String cCellData, String dCellData, Sheet DTsheet, int ORrowcount,Sheet ORsheet) throws Exception 
		{
			String ObjectVal;
			
			// Row 0 of the repository sheet is skipped; the search starts at row 1.
			int k=1;
						
		try 
			{
				// The ';' split is stored globally because later keywords read it: for example,
				// readIniKey takes the file path from part 0 and the section from part 1.
				SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");  
				
				// Cleared on every call, so a step without ':' in its D cell never sees the
				// previous step's split.
				SeleniumWebdriverProj_2.dCellDataVal = null;
				// ObjectVal is everything after the first ';'-separated part of cCellData. For
				// "App;OKButton", cCellDataVal[0] is "App" (length 3), so the substring starts at
				// index 4 and gives "OKButton". Without ';' there is no object name, and the
				// substring fails the step.
				ObjectVal = cCellData.substring(SeleniumWebdriverProj_2.cCellDataVal[0].length()+1, cCellData.length());
				
				logger.info("Win ObjectVal:"+ObjectVal);
				
				// For "wait:10", ObjectSet becomes "wait" and ObjectSetVal "10". Only the part
				// after the first ':' goes into ObjectSetVal; any later ':' parts are kept only in
				// dCellDataVal.
				if(dCellData.contains(":"))
				{	
					SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");   
					SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
					SeleniumWebdriverProj_2.ObjectSetVal = SeleniumWebdriverProj_2.dCellDataVal[1];
					logger.info("The Object Selected Value is :" + SeleniumWebdriverProj_2.ObjectSetVal);

				}
				else 
				{   
					// Without ':', ObjectSetVal is not assigned here and keeps whatever the
					// earlier step left in it.
					SeleniumWebdriverProj_2.ObjectSet = dCellData; 
					
				}
				
				// Reset every call so a column count from an earlier step does not carry over when
				// this step uses no data-table value.
				SeleniumWebdriverProj_2.DTcolumncount =0;
				
				if(SeleniumWebdriverProj_2.ObjectSetVal.contains("dt_"))//Get data table column count when usage of DT is encountered in script
				{
					SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
				}
				
				logger.info("Win ORrowcount: "+ORrowcount);
				// Linear scan of column 0 of the repository sheet. ORrowcount is treated as an
				// exclusive upper row bound.
				while(k<ORrowcount)
				{		    
					String ORName=ORsheet.getCell(0, k).getContents();
					logger.info("is "+ORName+" equals "+ORsheet.getCell(0, k).getContents());
					// Names are compared ignoring case. The first matching row wins because of the
					// jump set on k below.
					if(ORsheet.getCell(0, k).getContents().equalsIgnoreCase(ObjectVal))
					{							        			       				        		
						logger.info("Object found");
						// Column 2 holds "name=value". For "TITLE=Calculator", ORvalname is
						// "TITLE" and ORvalue is "Calculator". A cell without '=' makes the
						// substring below throw, which fails the step.
						String[] ORcellData = ORsheet.getCell(2, k).getContents().split("=");
						
						SeleniumWebdriverProj_2.ORvalname= ORcellData[0];
						logger.info("The or value name is: " + SeleniumWebdriverProj_2.ORvalname);
						
						// Taking everything after the first '=' keeps any further '=' inside the
						// value. For "TEXT=a=b", ORvalue is "a=b", while ORcellData[0] is still
						// "TEXT".
						SeleniumWebdriverProj_2.ORvalue 		= ORsheet.getCell(2, k).getContents().substring(ORcellData[0].length() + 1);
						logger.info("The or value is: " + SeleniumWebdriverProj_2.ORvalue);
						SeleniumWebdriverProj_2.ORbCellData 	= ORsheet.getCell(1, k).getContents();//windows object type i.e button,edit,listbox etc from column 1 of the OR sheet
						logger.info("ORbCellData = "+SeleniumWebdriverProj_2.ORbCellData);
						// Pushes k past the bound so that, after the k++ below, the loop condition
						// ends the scan. If no row matches, the OR fields keep their earlier
						// values and the method still returns true.
						k=ORrowcount+1;
					}
					
				 k++;
				}

			}
			catch (Exception ex) 
			{
				
				logger.error("The Error on Object Selected Value is : " + ex.getMessage());
				Func_winscreencapture();
				SeleniumWebdriverProj_2.Update_Report("failed", ex);
				return false;

			}
			return true;
		}
		
/*
Function Name		:	Func_dCellAction_winsendkey
Description			:	Performs key press
Parameters			:	eg.{TABHANDLE} ; sendkey: {TAB}
 */			
	
		public static boolean Func_dCellAction_winsendkey(String key)
		{
			logger.info("Key: "+key);
			boolean keyPressedFlag=false;
			// The repository value doubles as the target window title; the literal "active"
			// selects the foreground window.
			String wintitle=SeleniumWebdriverProj_2.ORvalue;
			
			// A ';' marks a modifier plus key. "ctrl;c" becomes "^{c}" and "alt;F4" becomes
			// "!{F4}". Without ';', "TAB" is sent as "{TAB}".
			if(key.contains(";"))
			{
				String[] combkey = key.split(";");
				// Only the modifier part is translated; the key part is placed in braces
				// unchanged. A modifier that getCodeforKey does not know is sent as the plain
				// word.
				combkey[0] = getCodeforKey(combkey[0]);
				 logger.info("Comb Key = "+combkey[0] + "{" + combkey[1] + "}" ); 
				 // "active" is compared ignoring case and replaced by the "[ACTIVE]" window
				 // selector. Any other value is passed through as a window title.
				 if(wintitle.equalsIgnoreCase("active"))
				 {
					 logger.info("Key to press: "+key);		
					 keyPressedFlag=SeleniumWebdriverProj_2.objX.controlSend("[ACTIVE]","","",combkey[0]+"{"+combkey[1]+"}",false);
				 }
				 else
				 {
					 keyPressedFlag=SeleniumWebdriverProj_2.objX.controlSend(wintitle,"","",combkey[0]+"{"+combkey[1]+"}",false);
				 }
			}
			else
			{
				// Wrapping in braces makes the whole string one named key, so "TAB" is sent as a
				// key name rather than as the three letters T, A and B.
				String strKey="{"+key+"}";
				
				if(wintitle.equalsIgnoreCase("active"))
				{
					logger.info(strKey);
					logger.info("Key to press: "+key);		
					keyPressedFlag=SeleniumWebdriverProj_2.objX.controlSend("[ACTIVE]","","",strKey,false);
				}
				else
				{
					logger.info(strKey);
					logger.info("Window Title:"+wintitle);
					keyPressedFlag=SeleniumWebdriverProj_2.objX.controlSend(wintitle,"","",strKey,false);
				}
			}
			
			// The fixed 2-second pause runs whatever controlSend returned, giving the target time
			// to react before the next step.
			SeleniumWebdriverProj_2.objX.sleep(2000);
			
			logger.info("Key entered flag" + keyPressedFlag);

			return keyPressedFlag;
		}


		/**
		 * Maps a modifier word, ignoring case, to its one-character prefix: alt to "!", win to
		 * "#", ctrl to "^", shift to "+". Any other word is logged and returned unchanged, with
		 * its original case.
		 */
		private static String getCodeforKey(String combkey) 
		{	
			switch (combkey.toLowerCase()) 
			{
			case "alt":
				combkey = "!";
				break;
	
			case "win":
				combkey = "#";
				break;
				
			case "ctrl":	
				combkey = "^";
				break;
				
			case "shift":
				combkey = "+";
				break;
				
			default:
				logger.info("Wrong combination key");
				break;
			}
			
			return combkey;
		}

/*
Function Name		:	Func_dCellAction_winsendtext
Description			:	Used to write text.
Parameters			:	Eg. {Windows Object}
*/
		
		public static void Func_dCellAction_winsendtext(String text) throws Exception
		{
			try
			{			
				// The selector pairs the repository name and value with the Edit class, for
				// example "[CLASS:Edit; ID:15]"; empty window title and text match any window.
				String winpropertyname= SeleniumWebdriverProj_2.ORvalname.toString();
				SeleniumWebdriverProj_2.ORbCellData.toLowerCase();
				String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString();
				
				// Text is set only when the control reports enabled. A disabled or missing control
				// fails the step without attempting the write.
				if(SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("", "", "[CLASS:Edit; "+winpropertyname+":"+winpropertyval+"]"))
				{
					logger.info("Text control is enabled");
					SeleniumWebdriverProj_2.objX.ControlSetText("", "", "[CLASS:Edit; "+winpropertyname+":"+winpropertyval+"]",text);
					SeleniumWebdriverProj_2.Update_Report("executed");
				}
				else
				{
					logger.info("Text control is not enabled");
					Func_winscreencapture();
					SeleniumWebdriverProj_2.Update_Report("failed");
					
				}
				
				// The optional screenshot runs after both outcomes, so on failure the step gets
				// this capture as well as the failure capture.
				if(SeleniumWebdriverProj_2.captureperform)
				{
					SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				}	
				
				

			} 
			catch (Exception ex) 
			{
				logger.error(ex.getMessage());
				Func_winscreencapture();
				SeleniumWebdriverProj_2.Update_Report("failed", ex);
		
			}
		}

		
/*
	Function Name		:	Func_dCellAction_winsendpath
	Description			:	Used to write path in OPEN window.
	Parameters			:	Eg. {SendPath}
	*/
			
			public static void Func_dCellAction_winsendpath(String text) throws Exception
			{
				try
				{			
					SeleniumWebdriverProj_2.ORvalname.toString();
					SeleniumWebdriverProj_2.ORbCellData.toLowerCase();
					SeleniumWebdriverProj_2.ORvalue.toString();
					
					// Text is sent to whichever window is active at this moment, so the dialog
					// must already be in front; the repository object is not used for targeting.
					String title = SeleniumWebdriverProj_2.objX.winGetTitle("[ACTIVE]");
					logger.info("Windwo Title winsendtext:" + title);
					
					boolean flag = false;
					// controlSend's boolean result alone decides executed or failed.
					flag = SeleniumWebdriverProj_2.objX.controlSend(title, "", "", text, false);
					if (flag)
					{
						logger.info("Text entered successfully");
						SeleniumWebdriverProj_2.Update_Report("executed");
					}
					else
					{
						logger.info("Unable to enter text");	
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed");
						
					}
										
					if(SeleniumWebdriverProj_2.captureperform)
					{
						SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
					}	
				} 
				catch (Exception ex) 
				{
					logger.error(ex.getMessage());
					Func_winscreencapture();
					SeleniumWebdriverProj_2.Update_Report("failed", ex);
				}
			}
		
				
/*
Function Name		:	Func_bCellAction_winrun
Description			:	Run/execute commands.
Parameters			:	{program/exe} ;{run} :{calc.exe}
*/
			
				public static void Func_bCellAction_winrun(String path) throws IOException, InterruptedException,Exception
				{
					logger.info("In function winrun");
					
					boolean runflag = false;
		
					// The D cell selects the launch mode: "exe" for a file path and "program" for
					// a command run with " -start". Matching ignores case, and any other value
					// leaves runflag false, which fails the step.
					switch (SeleniumWebdriverProj_2.dCellData.toLowerCase()) 
					{
						case "exe":
							logger.info("In case exe");
							
							// A path that already exists, whether absolute or relative to the
							// working directory, is run directly.
							if(new File(path).exists())
							{
								runflag = openExecute(path);
							}
							else
							{
								// Otherwise the name is looked up under an "exe" folder of the
								// working directory. With user.dir "C:\proj" and path "calc.exe",
								// the candidate is "C:\proj\exe\calc.exe". If that is also
								// missing, the step fails.
								String userdir = System.getProperty("user.dir");
								String relativepath = "\\exe\\" + path;//appending the relative path which we have to run the exe
								path = userdir + relativepath;
								
								if(new File(path).exists())//check whether the file exist or not
								{
									runflag = openExecute(path);
								}
								else
								{
									logger.info("Exe file not found");
								}							
							}							
							break;

						case "program":	
							logger.info("In case program");
							runflag = openProgram(path);
							break;
							
						default:
							logger.info("Wrong argument");
							break;
					}
					
					if (runflag)
					{
						SeleniumWebdriverProj_2.Update_Report("executed");
					}
					else
					{
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed");
						
					}
								
				}
				
/*
Function Name		:	openProgram
Description			:	Run/execute commands.
Parameters			:	{program exe} ;{run} :{calc.exe}
*/				
				
				public static boolean openProgram(String programpath) throws Exception 
				{	
					
					try
					{
						logger.info("In openExecute function");
						// " -start" is always appended, so "calc.exe" is run as "calc.exe -start".
						// As in openExecute, any non-zero run result counts as started.
						programpath = programpath.concat(" -start");
						int runstate=SeleniumWebdriverProj_2.objX.run(programpath,"",1);
						if(runstate!=0)
							return true;
						else
							return false;
						
					}		
					catch ( Exception ex )
					{
						logger.error(ex.getMessage());
						return false;
							 
					}
					
				}

/*
Function Name		:	Func_dCellAction_winClick
Description			:	Used to click windows object.
Parameters			:	Eg.{WindowsObject}
*/

				public static void Func_dCellAction_winClick() throws Exception 
				{
					
					try			
					{	
						logger.info("ORvaluename :  " + SeleniumWebdriverProj_2.ORvalname);
						logger.info("ORvalue :  " + SeleniumWebdriverProj_2.ORvalue);
						logger.info("ObjectSet : " + SeleniumWebdriverProj_2.ObjectSet);
						logger.info("ObjectSetVal " + SeleniumWebdriverProj_2.ObjectSetVal);
		
						String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString();
						String winpropertyname= SeleniumWebdriverProj_2.ORvalname.toString();
						String winobjtype = SeleniumWebdriverProj_2.ORbCellData.toLowerCase();
						boolean winclickflag = false;
						
						// The lower-cased repository type chooses the window class for the
						// selector; for "button" with ORvalname "ID" and ORvalue "2", the target
						// is "[CLASS:Button; ID:2]".
						switch(winobjtype)
						{
							case "button":
							 winclickflag =SeleniumWebdriverProj_2.objX.controlClick("","", "[CLASS:Button; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "edit":
							 winclickflag =SeleniumWebdriverProj_2.objX.controlClick("","", "[CLASS:Edit; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "static":
							 winclickflag =SeleniumWebdriverProj_2.objX.controlClick("","", "[CLASS:Static; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "listbox":
							 winclickflag =SeleniumWebdriverProj_2.objX.controlClick("","", "[CLASS:ListBox; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "combobox":
							 winclickflag =SeleniumWebdriverProj_2.objX.controlClick("","", "[CLASS:ComboBox; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "mdiclient":
							 winclickflag =SeleniumWebdriverProj_2.objX.controlClick("","", "[CLASS:MDIClient; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "scrollbar":
							 winclickflag =SeleniumWebdriverProj_2.objX.controlClick("","", "[CLASS:ScrollBar; "+winpropertyname+":"+winpropertyval+"]");
							 break;
		
							// An unknown type leaves winclickflag false, so the step is reported
							// as failed with a screenshot.
							default:
							logger.info("Not valid classname/Object type"); 
						}	
						
						if (winclickflag)
						{
							SeleniumWebdriverProj_2.Update_Report("executed");
							
						}
						else
						{
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
						
						}
					}
					catch ( Exception ex )
					{
						logger.error(ex.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", ex);
						
					}
						
				}
				
		/*
		Function Name		:	Func_dCellAction_winSetFocus
		Description			:	set focus on windows object.
		*/
				
				public static void Func_dCellAction_winSetFocus() throws IOException,Exception
				{
					try
					{
						String winobjtype = SeleniumWebdriverProj_2.ORbCellData.toLowerCase();
						String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString();
						String winpropertyname= SeleniumWebdriverProj_2.ORvalname.toString();		
						boolean winSetFocus = false;
						switch(winobjtype)
						{
							case "button":
								winSetFocus =SeleniumWebdriverProj_2.objX.controlFocus("","", "[CLASS:Button; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "edit":
								 winSetFocus =SeleniumWebdriverProj_2.objX.controlFocus("","", "[CLASS:Edit; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "static":							
								 winSetFocus =SeleniumWebdriverProj_2.objX.controlFocus("","", "[CLASS:Static; "+winpropertyname+":"+winpropertyval+"]");
								 break;
									 
							case "listbox":								
								 winSetFocus =SeleniumWebdriverProj_2.objX.controlFocus("","", "[CLASS:ListBox; "+winpropertyname+":"+winpropertyval+"]");
								 break;
									 
							case "combobox":	
								 winSetFocus =SeleniumWebdriverProj_2.objX.controlFocus("","", "[CLASS:ComboBox; "+winpropertyname+":"+winpropertyval+"]");
								 break;
									 
							case "mdiclient":	
								 winSetFocus =SeleniumWebdriverProj_2.objX.controlFocus("","", "[CLASS:MDIClient; "+winpropertyname+":"+winpropertyval+"]");
								 break;
									 
							case "scrollbar":	
								 winSetFocus =SeleniumWebdriverProj_2.objX.controlFocus("","", "[CLASS:ScrollBar; "+winpropertyname+":"+winpropertyval+"]");
								 break;							
							// The "window" type activates the window whose title is ORvalue and
							// counts as success without checking the result; the other types use
							// controlFocus's return value.
							case "window" :
								 SeleniumWebdriverProj_2.objX.winActivate(winpropertyval);
								 winSetFocus = true;
								 break;
			
							default:	
								logger.info("Not valid classname"); 
						}

						if (winSetFocus)
						{
							SeleniumWebdriverProj_2.Update_Report("executed");
							
						}
						else
						{
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
							
						}
					}
					catch (Exception ex) 
					{
						logger.error(ex.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", ex);
						
					}
				}
		
				
		/*
		Function Name		:	Func_dCellAction_winenabled
		Description			:	Check enabled or not
		*/
				
				public static boolean Func_dCellAction_winenabled() throws IOException,Exception
				{
					try
					{
						String winobjtype = SeleniumWebdriverProj_2.ORbCellData.toLowerCase();
						String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString();
						String winpropertyname= SeleniumWebdriverProj_2.ORvalname.toString();		
						boolean winEnabled = false;
		
						switch(winobjtype)
						{
							case "button":
							 winEnabled =SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("","", "[CLASS:Button; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "edit":
							 winEnabled =SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("","", "[CLASS:Edit; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							 
							case "static":							
							 winEnabled = SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("","", "[CLASS:Static; "+winpropertyname+":"+winpropertyval+"]");
							 break;
								 
							case "listbox":								
							 winEnabled =SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("","", "[CLASS:ListBox; "+winpropertyname+":"+winpropertyval+"]");
							 break;
								 
							case "combobox":	
							 winEnabled =SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("","", "[CLASS:ComboBox; "+winpropertyname+":"+winpropertyval+"]");
							 break;
								 
							case "mdiclient":	
							 winEnabled =SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("","", "[CLASS:MDIClient; "+winpropertyname+":"+winpropertyval+"]");
							 break;
								 
							case "scrollbar":	
							 winEnabled =SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("","", "[CLASS:ScrollBar; "+winpropertyname+":"+winpropertyval+"]");
							 break;
							// The "window" type reads the window state only for the log and always
							// returns true, whatever that state is.
							case "window" :
							 int winstatus = SeleniumWebdriverProj_2.objX.winGetState(winpropertyval);
							 logger.info("Windows status is : " +winstatus);
							 winEnabled = true;
							 break;
		
							default:	
								logger.info("Not valid classname"); 
						}

						// Returns without reporting. Only an exception is reported as failed here,
						// so the caller decides how to report a false result.
						return winEnabled;
					}
					catch (Exception ex) 
					{
						logger.error(ex.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed");
						return false;
				
					}
				}
						
				
/*
Function Name		:	Func_bCellAction_winclose
Description			:	Windows close
Parameters			:	{Program exe} ; {Windowclose} : {Windowname}
*/
				
				public static void Func_bCellAction_winclose() throws Exception 
				{
					try
					{
						logger.info("In function winclose");
						
						boolean runflag = false;			
						
						// Closes the window titled ORvalue only when the D cell is "winclose",
						// ignoring case. Any other D cell fails the step without closing anything.
						if(SeleniumWebdriverProj_2.dCellData.equalsIgnoreCase("winclose"))
						{							
							SeleniumWebdriverProj_2.objX.winClose(SeleniumWebdriverProj_2.ORvalue);
							SeleniumWebdriverProj_2.Update_Report("executed");
						}
						else
						{
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
							
						}
					}
					catch ( Exception ex )
					{
						logger.error(ex.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", ex);
				
					}
										
				}

				
/*
				Function Name		:	Func_winscreencapture
				Description			:	Used to capture windows object only.
				Parameters			:	Eg.{WindowsObject}
				*/
			
			public static  void Func_winscreencapture() throws Exception{
			         
			        try {
			      
			        // Called first because both writes below use
			        // SeleniumWebdriverProj_2.ScreenshotFilename for the current loop, row and
			        // test case.
			        SeleniumWebdriverProj_2.getFilename(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			        // Needs the inherited driver to support TakesScreenshot. If it fails, the
			        // catch stops the method before the desktop capture, and the step is reported
			        // as failed.
			        File	srcFile=    ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			        FileUtils.copyFile(srcFile, new File(SeleniumWebdriverProj_2.ScreenshotFilename));			
			        Toolkit toolkit = Toolkit.getDefaultToolkit();
			        // Captures the full screen width but 60 pixels less than the full height, so
			        // the bottom strip of the screen is left out.
			        Rectangle screenSize= new Rectangle(0, 0, toolkit.getScreenSize().width, toolkit.getScreenSize().height-60);
			        Robot robot		=new Robot();
					BufferedImage bfIimage = robot.createScreenCapture(screenSize);
					
					logger.info("ScreenshotFilename= " +SeleniumWebdriverProj_2.ScreenshotFilename);
			        // Written to the same file as the browser screenshot above and after it, so
			        // the PNG desktop image is what remains on disk.
			        ImageIO.write(bfIimage, "png", new File(SeleniumWebdriverProj_2.ScreenshotFilename));
			        } catch (Exception e) {
			        	logger.error(e.getMessage());
			        	SeleniumWebdriverProj_2.Update_Report("failed", e);
			        	
					}
			    }
			
				
/*
Function Name		:	Func_dCellAction_winSelect
Description			:	Select value from alistbox,combobox etc
*/
				
				public static void Func_dCellAction_winSelect(String value) throws Exception
				{
					 try
					 {
						 logger.info("In winSelect Function...");
						 boolean sflag=false;
						 // Only the wanted value is trimmed; the texts read back from the control
						 // are compared untrimmed and ignoring case.
						 value=value.trim();
						 String strcompare ="";
						 String winobjtype = SeleniumWebdriverProj_2.ORbCellData.toLowerCase();
						 String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString();
						 String winpropertyname= SeleniumWebdriverProj_2.ORvalname.toString();
						 boolean winEnabled = false;
						 String selectedVal = "";
						 int icnt = 0;	
						 String strcnt = "";
						 
						 // Both branches use the same search: if the current text does not match,
						 // press DOWN, wait 100 ms and read again, until the text matches or
						 // repeats long enough to count as stuck.
						 if(winobjtype.equalsIgnoreCase("combobox"))
						 {
							 	logger.info("For combobox  object type");		
							 	SeleniumWebdriverProj_2.objX.controlFocus("","", "[class:ComboBox; "+winpropertyname+":"+winpropertyval+"]");
								strcompare = SeleniumWebdriverProj_2.objX.controlGetText("", "", "[class:ComboBox; "+winpropertyname+":"+winpropertyval+"]");
								
								if(!strcompare.equalsIgnoreCase(value))
								{
									do 
									{
										SeleniumWebdriverProj_2.objX.controlSend("", "", "[class:ComboBox; "+winpropertyname+":"+winpropertyval+"]","{DOWN}",false);
										SeleniumWebdriverProj_2.objX.sleep(100);
										selectedVal = SeleniumWebdriverProj_2.objX.controlGetText("", "", "[class:ComboBox; "+winpropertyname+":"+winpropertyval+"]");
										strcompare = selectedVal;
										if(strcompare.equalsIgnoreCase(value))
										{
											logger.info(value + " has found and Selected");
											sflag=true;
											SeleniumWebdriverProj_2.Update_Report("executed");
											break;
										}
										else						
										{
											// strcnt holds the last text seen. Two equal reads in
											// a row add one to icnt and clear strcnt, so a stuck
											// value needs two more reads for each further count.
											if(strcnt.equalsIgnoreCase(selectedVal))
											{	
												icnt++;
												strcnt = "";
											}	
											else
											{
												strcnt = selectedVal;
											}
											
											// Stops at the fourth counted repeat. If the list
											// stops on "Z", icnt reaches 4 on the eighth read of
											// "Z". An empty text matches the cleared strcnt at
											// once, so an empty control stops after four reads.
											if(icnt > 3) //Repeated values
											{
												sflag=false;
												break;
											}
										}
									} 
									while (!strcompare.equals(value));//compairing value
									
									
								}
								else
								{
									sflag=true;
									logger.info(value + " has found and Selected");
									SeleniumWebdriverProj_2.Update_Report("executed");
								}									
						 }
						 else if(winobjtype.equalsIgnoreCase("window"))
						 {
							 // This text is read only for logging; it does not take part in the
							 // selection.
							 String strtext = SeleniumWebdriverProj_2.objX.controlGetText(	"[ACTIVE]","","[CLASS:SunAwtFrame]");
							 logger.info("gettext =" +strtext);
							 
							 logger.info("For window object type");
							 
							 SeleniumWebdriverProj_2.objX.winActivate("[ACTIVE]");
							 String strcontFoc = SeleniumWebdriverProj_2.objX.controlGetFocus("[ACTIVE]");
							 logger.info("Control Focus:" +strcontFoc);
							 // The window branch uses the repository name and value as the
							 // selector without a class, for example "[NAME:list1]".
							 strcompare = SeleniumWebdriverProj_2.objX.controlGetText("", "","[" + winpropertyname + ":" + winpropertyval + "]");
							
							 logger.info("String Compare value:" +strcompare);
								
							if(!strcompare.equalsIgnoreCase(value))
							{
								do 
								{
									SeleniumWebdriverProj_2.objX.controlSend("", "","[" + winpropertyname + ":" + winpropertyval + "]","{DOWN}",false);
									SeleniumWebdriverProj_2.objX.sleep(100);
									selectedVal = SeleniumWebdriverProj_2.objX.controlGetText("", "","[ " + winpropertyname + ":" + winpropertyval + "]");
									logger.info("Selected Value:" +selectedVal);
									strcompare = selectedVal;
									if(strcompare.equalsIgnoreCase(value))
									{
										logger.info(value + " has found and Selected");
										sflag=true;
										SeleniumWebdriverProj_2.Update_Report("executed");
										break;
									}
									else						
									{
										if(strcnt.equalsIgnoreCase(selectedVal))
										{	
											icnt++;
											strcnt = "";
										}	
										else
										{
											strcnt = selectedVal;
										}
										
										if(icnt > 3) //Repeated values
										{
											sflag=false;
											break;
										}
									}
								} 
								while (!strcompare.equals(value));//compairing value															
							}
							else
							{
								sflag=true;
								logger.info(value + " has found and Selected");
								SeleniumWebdriverProj_2.Update_Report("executed");
							}			 					 
						}
						 else
						 {
							 logger.info("Please provide correct options");
						 }
						 
						// Every path that did not find the value comes here, including an unknown
						// object type, and is reported once as failed with a screenshot.
						if(!sflag)
						{	
							logger.info(value + " has not found");
							logger.info("Please provide correct value to Select");
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
							
						}						
					}
					 catch ( Exception e ) 
					 {
						logger.error(e.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", e);
						
					 }
				}


/*
Function Name		:	Func_dCellAction_winGetControlText
Description			:	get the text of windows object.
Parameters			:	{WINDOW} ; {GETCONTROLTEXT} : {PANE}
*/
				
				public static String Func_dCellAction_winGetControlText() throws Exception 
				{
					String controltext = "";
					
					try			
					{	
						String winobjtype = SeleniumWebdriverProj_2.ORbCellData.toLowerCase();
						String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString();
						String winpropertyname= SeleniumWebdriverProj_2.ORvalname.toString();
		
						// Reads text with the same type-to-class mapping as the click keyword. An
						// unknown type returns "" and reports nothing.
						switch(winobjtype)
						{
							case "button":
								controltext =SeleniumWebdriverProj_2.objX.controlGetText("","", "[CLASS:Button; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "edit":
								 controltext =SeleniumWebdriverProj_2.objX.controlGetText("","", "[CLASS:Edit; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "static":
								 controltext =SeleniumWebdriverProj_2.objX.controlGetText("","", "[CLASS:Static; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "listbox":
								 controltext =SeleniumWebdriverProj_2.objX.controlGetText("","", "[CLASS:ListBox; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "combobox":
								 controltext =SeleniumWebdriverProj_2.objX.controlGetText("","", "[CLASS:ComboBox; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "mdiclient":
								 controltext =SeleniumWebdriverProj_2.objX.controlGetText("","", "[CLASS:MDIClient; "+winpropertyname+":"+winpropertyval+"]");
								 break;
								 
							case "scrollbar":
								 controltext =SeleniumWebdriverProj_2.objX.controlGetText("","", "[CLASS:ScrollBar; "+winpropertyname+":"+winpropertyval+"]");
								 break;
							case "window":
								 // For the "window" type, ORvalue is a window title, with "active"
								 // mapped to the "[ACTIVE]" selector.
								 if(winpropertyval.equalsIgnoreCase("active"))
								 {
									 controltext=SeleniumWebdriverProj_2.objX.winGetText("[ACTIVE]");
								 }
								 else
								 {
									 controltext=SeleniumWebdriverProj_2.objX.winGetText(winpropertyval);
								 }
								 break;
							default:
							logger.info("Not valid classname"); 
						}
						return controltext;
					}
					catch ( Exception e )
					{
						logger.error(e.getMessage());	
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", e);
						
					}
					// Reached only after an exception, which is reported as failed; the caller
					// then receives the "" set at the start.
					return controltext;
				}
				
			
/*
Function Name		:	Func_dCellAction_readIniKey
Description			:	read INi file keys
Parameters			:	{path of the ini file} ;{readinikey} : {key}
*/
				
				public static void Func_dCellAction_readIniKey(String objectSetVal) throws Exception
				{
					logger.info("In function readinikey");
					try 
					{														
						String keyval = "INI KEY NOT FOUND"; 
						// The C cell is "path;section". The path comes from the ';' split saved by
						// winPerform, and the key comes from the part after ':' in the D cell.
						String filepath    =   SeleniumWebdriverProj_2.cCellDataVal[0];
						String iniFileSectionName = SeleniumWebdriverProj_2.cCellDataVal[1];
						String key = SeleniumWebdriverProj_2.dCellDataVal[1];
									
						Properties properties = new Properties();
						FileInputStream inifile = new FileInputStream(filepath);
						// Properties reads key=value lines and has no notion of INI sections, so
						// the key is matched wherever it appears in the file. The section name
						// read above takes no part in the lookup.
						properties.load(inifile);
						inifile.close();
								
						// "KEYNOTFOUND" is the default value. A key whose value is literally
						// KEYNOTFOUND is therefore handled as missing.
						keyval = properties.getProperty(key, "KEYNOTFOUND");
						logger.info("Keyval : "+keyval);
		
						if(keyval.equals("KEYNOTFOUND"))
						{
							logger.info("Key not found");
							
							Func_winscreencapture();
							
							SeleniumWebdriverProj_2.Update_Report("failed");
							
						}
						else
						{
							logger.info("INI Key found value = "+ keyval);
							// The found value is kept in GblTextvar, where other steps can read
							// it.
							SeleniumWebdriverProj_2.GblTextvar = keyval;
							SeleniumWebdriverProj_2.Update_Report("executed");
						} 	 				
		
					} catch (Exception e) 
					{
						logger.error(e.getMessage());
						
						Func_winscreencapture();
						
						SeleniumWebdriverProj_2.Update_Report("failed", e);
						
					}		
				}		
		
/*
Function Name		:	Func_winswitchtowindow
Description			:	switch to window <Windows title>
Parameters			:	{Windows Object} ; {SwitchToWindow} : {Windows name}
*/
				public static void Func_winswitchtowindow() throws IOException,Exception
				{						
					logger.info("In case winswitchtowindow");		
					String winobjtype = SeleniumWebdriverProj_2.ORbCellData.toLowerCase();//Classname
					logger.info("winobjtype : "+winobjtype);
					String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString();// Window title
					logger.info("winpropertyval : "+winpropertyval);
					String winpropertyname= SeleniumWebdriverProj_2.ORvalname.toString();
					logger.info("winpropertyname : " + winpropertyname);
					// Both conditions must hold: the repository type is "window" and the D cell is
					// "switchto", each compared ignoring case.
					if(winobjtype.equalsIgnoreCase("window") && (SeleniumWebdriverProj_2.dCellData.toLowerCase().equals("switchto")))
					{									
						// Only an existing window titled ORvalue is activated; otherwise the step
						// fails with a screenshot.
						if(SeleniumWebdriverProj_2.objX.winExists(winpropertyval))
						{
							SeleniumWebdriverProj_2.objX.winActivate(winpropertyval);
							logger.info("Switching to another window done!!");
							SeleniumWebdriverProj_2.Update_Report("executed");
						}
						else
						{
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
						}
					}			
			
					else
					{
						logger.info("Object type must be window to switch to another window");
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed");
					}			
				}

/*
Function Name		:	Func_winInteretConnection
Description			:	Used to disconnect and connect the internet connection
Parameters			:	Eg.{disconnect} 
*/
			
			public static void Func_winInteretConnection(String internetaction) throws Exception
			{
				logger.info("In case Wininternet connection  function. Action : " +internetaction );
				try 
				{	
					int runstate = 0;
					logger.info("!internetaction.equalsIgnoreCase ="+!internetaction.equalsIgnoreCase("disconnect") );
					// Only "connect" or "disconnect", in any case, are accepted; anything else
					// fails the step before any command runs.
					if((!internetaction.equalsIgnoreCase("disconnect"))&&(!internetaction.equalsIgnoreCase("connect")))
					{
						logger.info("Action missing");
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed");
					}
					else
					{
						if(internetaction.equalsIgnoreCase("disconnect"))
						{
							 // Runs ipconfig with flag 2 and then waits 3 seconds for the network
							 // change to take effect.
							 runstate = SeleniumWebdriverProj_2.objX.run("ipconfig.exe /release *","",2);
							 SeleniumWebdriverProj_2.objX.sleep(3000);
							 
						}
						if(internetaction.equalsIgnoreCase("connect"))
						{
							 runstate = SeleniumWebdriverProj_2.objX.run("ipconfig.exe /renew *","",2);
							 SeleniumWebdriverProj_2.objX.sleep(3000);
						}
						// A run result of 0 is treated as failure, the same convention as
						// openExecute.
						if(runstate==0)
					{
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed");
					}
					else
					{
						SeleniumWebdriverProj_2.Update_Report("executed");
					}
				}
				}
				catch ( Exception e ) 
				{
					// Unlike most keywords here, an exception is reported without a screenshot.
					logger.error(e.getMessage());
					SeleniumWebdriverProj_2.Update_Report("failed", e);
		
				}
						
			}
			
		
/*
				Function Name		:	Func_SystrayRightClick
				Description			:	Right-clicks a program icon in the system tray.
				Parameters			:	index of the icon in the system tray
				*/
				
				public static void Func_SystrayRightClick() throws Exception
				{
					try 
					{
						// ObjectSetVal, from the part after ':' in the D cell, is the tray
						// position. A non-numeric value throws and the step fails.
						int indexinSystray = Integer.parseInt(SeleniumWebdriverProj_2.ObjectSetVal);
						SeleniumWebdriverProj_2.ORvalue.toString();
		
						boolean resultflag = false;//check statement for result
						
						logger.info("In function SystrayRightClick");
						Thread.sleep(2000);
						// Tray navigation happens only when focus on the tray toolbar succeeds;
						// otherwise the step fails with no key sent.
						boolean isfocus = SeleniumWebdriverProj_2.objX.controlFocus("[CLASS:Shell_TrayWnd]","User Promoted Notification Area","[CLASS:ToolbarWindow32]");
			SeleniumWebdriverProj_2.objX.sleep(2000);
						logger.info("isfocus:" + isfocus);
						if(isfocus)
						{
							logger.info("indexinSystray : " + indexinSystray);
							// Presses RIGHT once per position. An index of 3 gives three presses
							// at one-second intervals, and 0 or a negative index gives none.
							for (int count = 0; count < indexinSystray; count++)
							{
								SeleniumWebdriverProj_2.objX.controlSend("[CLASS:Shell_TrayWnd]","","[CLASS:ToolbarWindow32; ID:1504]","{RIGHT}",false);
								SeleniumWebdriverProj_2.objX.sleep(1000);
								logger.info("click");
							}
							
							SeleniumWebdriverProj_2.objX.sleep(1000);
							// The right click is sent to the toolbar control after the selection
							// has moved; success is set without checking controlClick's result.
							SeleniumWebdriverProj_2.objX.controlClick("[CLASS:Shell_TrayWnd]","","[CLASS:ToolbarWindow32; ID:1504]","Right");
							resultflag = true;
							logger.info("Right Click Done");
						}
						else
						{
							resultflag = false;
						}
						
						if (resultflag)
						{
							SeleniumWebdriverProj_2.Update_Report("executed");
						}
						else
						{
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
							
						}
						
						
					} 
					
					catch (Exception e) 
					{
						
						logger.info(e.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", e);
						
					}
				}

			
/*
Function Name		:	Func_selectContextMenu
Description			:	Used to select context menu options
*/
			
				public static void Func_selectContextMenu() throws Exception
				{
					logger.info("In function Select context menu");
					
					try
					{
						// Defaults to the first entry, used when the D cell has no ':'.
						int Menuindex = 1; 
						if(SeleniumWebdriverProj_2.dCellData.contains(":"))
						{
							// For "menu:3", Menuindex is 3, and "{DOWN 3}" is sent below. A
							// non-numeric value throws and fails the step.
							Menuindex = Integer.parseInt(SeleniumWebdriverProj_2.dCellDataVal[1]);
						}
						
						// The keys go to the menu window class "#32768" with no control given, so
						// a context menu must already be open.
						SeleniumWebdriverProj_2.objX.controlSend("[CLASS:#32768]", "", "","{DOWN "+Menuindex+"}",false);
						logger.info("Selected third " + Menuindex +" "+ "menu");
						SeleniumWebdriverProj_2.objX.sleep(2000);
						// This enabled check is only logged; it does not affect the result.
						boolean ismenuenable = SeleniumWebdriverProj_2.objX.controlCommandIsEnabled("[CLASS:#32768]", "", "");
						logger.info("ismenuenable val : "+ ismenuenable);
						// Whether ENTER could be sent decides the step's result; the selected menu
						// item itself is not checked.
						boolean clickval = SeleniumWebdriverProj_2.objX.controlSend("[CLASS:#32768]", "", "","{ENTER}",false);
						SeleniumWebdriverProj_2.objX.sleep(5000);
						logger.info("clickval : "+clickval);	
						if (clickval)
						{
							SeleniumWebdriverProj_2.Update_Report("executed");
						}
						else
						{
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
						}
						
					}		
					catch (Exception e)
					{
						logger.error(e.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", e);
					}
				}

			
/*
				Function Name		:	 Func_selectWindowMenu
				Description			:	Used to select windows menu options
				*/
				
				public static void Func_selectWindowMenu()
				{
				}

			
				public static void tryExample()
				{
					SeleniumWebdriverProj_2.objX.setOption("WScript.CreateObject", "AutoItX3.Control");
				}

				
/*
				Function Name		:	Func_LaunchSystrayProgram
				Description			:           Launching of programs in system trays.
				Parameters			:	index of the icon in the system tray
				*/
				public static void Func_LaunchSystrayProgram() throws Exception
				{
					try 
					{
						// Same tray navigation as the right-click keyword, but opens the icon with
						// ENTER and then checks the window title.
						int indexinSystray = Integer.parseInt(SeleniumWebdriverProj_2.ObjectSetVal);
						String winpropertyval= SeleniumWebdriverProj_2.ORvalue.toString(); //window title of the launched application
					    boolean resultflag = false;//check statement for result
					    
						logger.info("In function launchSysteyProgram");
						Thread.sleep(2000);
						boolean isfocus = SeleniumWebdriverProj_2.objX.controlFocus("[CLASS:Shell_TrayWnd]","User Promoted Notification Area","[CLASS:ToolbarWindow32]");
			SeleniumWebdriverProj_2.objX.sleep(2000);
						logger.info("isfocus:" + isfocus);
						if(isfocus)
						{
							logger.info("indexinSystray : " + indexinSystray);
							for (int count = 0; count < indexinSystray; count++)
							{
								SeleniumWebdriverProj_2.objX.controlSend("[CLASS:Shell_TrayWnd]","","[CLASS:ToolbarWindow32; ID:1504]","{RIGHT}",false);
								SeleniumWebdriverProj_2.objX.sleep(1000);
							}
							
							SeleniumWebdriverProj_2.objX.sleep(1000);
							SeleniumWebdriverProj_2.objX.controlSend("[CLASS:Shell_TrayWnd]","","[CLASS:ToolbarWindow32; ID:1504]","{ENTER}",false);
							
							// ORvalue is the expected title. After activating that window, success
							// requires the active window's title to equal it exactly, ignoring
							// case.
							SeleniumWebdriverProj_2.objX.winActivate(winpropertyval);
							String activeWintitle = SeleniumWebdriverProj_2.objX.winGetTitle("[ACTIVE]");
							logger.info("winpropertyval : " + winpropertyval);
							logger.info("activeWintitle: " + activeWintitle);
							if(winpropertyval.equalsIgnoreCase(activeWintitle))
							{
								logger.info("Title Match");
								resultflag = true;
							}
							else
							{
								logger.info("Title Not Matched");
								resultflag = false;
							}
							
						}
						else
						{
							resultflag = false;
						}
						
						if (resultflag)
						{
							SeleniumWebdriverProj_2.Update_Report("executed");
						}
						else
						{
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");							
						}						
					} 					
					catch (Exception e) 
					{
						logger.error(e.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", e);
					}
				}
				
				
				/**
				 * Opens the installed-programs applet, types programname into its search box and
				 * program list, and presses ENTER on the selection. After a 10-second wait, the
				 * step passes only if the active window title contains the expected text taken
				 * from dCellString.
				 */
				public static void Func_winUninstallProgram(String programname, String dCellString,Sheet DTsheet) throws Exception {
					try 
					{
						logger.info("In Func_winUninstallProgram");
						logger.info("Program name is"+programname);
						int column = 0;					
						// A leading "#" means the rest is a key into SeleniumWebdriverProj_2.map,
						// so "#title" looks up "title". An empty dCellString makes substring throw
						// and fails the step.
						if (dCellString.substring(0, 1).equalsIgnoreCase("#")) 
						{
							dCellString=SeleniumWebdriverProj_2.map.get(dCellString.substring(1, dCellString.length()));
						} 
						else if (dCellString.contains("dt_")) 
						{
							// "dt_AppTitle" gives the column header "AppTitle". The value is taken
							// from row 1 under the first matching header in row 0; with no match,
							// the literal "dt_AppTitle" stays the expected text.
							String[] strpath = dCellString.split("_");
							String path = strpath[1];
							SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
			                for(column=0;column < SeleniumWebdriverProj_2.DTcolumncount; column++)
			                {
				                   if(path.equalsIgnoreCase(DTsheet.getCell(column,0).getContents()))
				                   {
				                	   dCellString = DTsheet.getCell(column,1).getContents();
				                	   break;
				                	}
			                   }
						}	
						SeleniumWebdriverProj_2.objX.run("control.exe appwiz.cpl");
						SeleniumWebdriverProj_2.objX.sleep(1000);
						SeleniumWebdriverProj_2.objX.controlFocus("","","[CLASS:DirectUIHWND; INSTANCE:1]");//focus on search and filter
						SeleniumWebdriverProj_2.objX.controlClick("", "", "[CLASS:DirectUIHWND; INSTANCE:1]");
						// The program name is typed both into the search box and, after the list
						// gets focus, into the list itself, so that the matching entry is selected
						// before ENTER.
						SeleniumWebdriverProj_2.objX.controlSend("", "", "[CLASS:DirectUIHWND; INSTANCE:1]", programname);
						SeleniumWebdriverProj_2.objX.sleep(1000);
						SeleniumWebdriverProj_2.objX.controlFocus("", "", "[CLASS:SysListView32; INSTANCE:1]");//Program list view focus
						SeleniumWebdriverProj_2.objX.sleep(1000);
						SeleniumWebdriverProj_2.objX.controlSend("", "", "[CLASS:SysListView32; INSTANCE:1]",programname);
						SeleniumWebdriverProj_2.objX.sleep(2000);
						SeleniumWebdriverProj_2.objX.controlSend("", "", "[CLASS:SysListView32; INSTANCE:1]","{ENTER}", false);//open the selected program
						SeleniumWebdriverProj_2.objX.sleep(10000);
						String Wintitle=SeleniumWebdriverProj_2.objX.winGetTitle("[ACTIVE]");
						logger.info("Wintitle : "+Wintitle);
						logger.info("dCellDataVal : "+dCellString.trim());
						// This is a substring check on the trimmed expected text, so a shorter
						// expected value matches any title that contains it.
						if (Wintitle.contains(dCellString.trim())) 
						{
							SeleniumWebdriverProj_2.Update_Report("executed");
						} 
						else 
						{						
							Func_winscreencapture();
							SeleniumWebdriverProj_2.Update_Report("failed");
						}
					} 
					catch (Exception e) 
					{					
						logger.error(e.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", e);
					}
				}

				
				
				/**
				 * Only C cells containing ';' do anything. Without ';', the method returns without
				 * pressing keys or reporting.
				 */
				public static void startprogram(String cCellData) throws Exception {

					try {
					
						logger.info("In start program function");
						cCellData = cCellData.trim();
						int paramcnt = 1;
						String concatValue = "#0|";
						
						if (cCellData.contains(";")) 
						{
							String[] arrValue = cCellData.split(";");							
							Robot robotalert= new Robot();
							// The 5-second delay comes before the Windows key is pressed, giving
							// earlier UI actions time to finish.
							robotalert.delay(5000); 
							robotalert.keyPress(KeyEvent.VK_WINDOWS);
							robotalert.keyRelease(KeyEvent.VK_WINDOWS);
							SeleniumWebdriverProj_2.objX.sleep(1000);
							SeleniumWebdriverProj_2.objX.winWaitActive("Start menu", "");
							SeleniumWebdriverProj_2.objX.controlClick("Start menu", "", "[CLASS:Button; INSTANCE:1]");
							SeleniumWebdriverProj_2.objX.sleep(1000);
							logger.info("Clicked on All Programs");
							SeleniumWebdriverProj_2.objX.controlFocus("Start menu", "", "[CLASS:SysTreeView32; INSTANCE:1]");
							SeleniumWebdriverProj_2.objX.sleep(1000);
							logger.info("Focus");

							// Joins the parts into a tree path under the "#0" root. For
							// "Accessories;Calculator", paramcnt lets only the last part skip the
							// "|", giving "#0|Accessories|Calculator".
							for (int i = 0; i < arrValue.length; i++) 
							{
								if (paramcnt == arrValue.length) 
								{
									concatValue = concatValue+arrValue[i];
								} 
								else 
								{
									concatValue = concatValue+arrValue[i] + "|";
									paramcnt++;
								}
							}
							
							logger.info("Value to Select is :" + concatValue);
							// Selects the joined path in the start menu's tree view. The 10-second
							// pause and ENTER then open the selected entry.
							SeleniumWebdriverProj_2.objX.controlTreeViewSelect("Start menu","", "[CLASS:SysTreeView32; INSTANCE:1]",concatValue);
							logger.info("Select Tree View Control");
							SeleniumWebdriverProj_2.objX.sleep(10000);
							SeleniumWebdriverProj_2.objX.controlSend("Start menu", "", "[CLASS:SysTreeView32; INSTANCE:1]", "{ENTER}",false);
							logger.info("Press Enter Key");
							SeleniumWebdriverProj_2.Update_Report("executed");
							// Returns straight after reporting executed; only exceptions reach the
							// failure path.
							return;
						}

					}

					catch (Exception ex) {
						logger.error(ex.getMessage());
						Func_winscreencapture();
						SeleniumWebdriverProj_2.Update_Report("failed", ex);

					}

				}
				
				
	 /**
	  * Presses and releases Enter through java.awt.Robot, so the key goes to whatever window has
	  * keyboard focus, then reports the step as executed.
	  */
	 public static void Func_dCellAction_winkey(String key) throws Exception {
		    try{
		    	logger.info("In case Win Key");
		        Robot rbt=new Robot();
		        rbt.keyPress(KeyEvent.VK_ENTER);
		        rbt.keyRelease(KeyEvent.VK_ENTER);
		        SeleniumWebdriverProj_2.Update_Report("executed");

		    }
		    catch ( Exception ex )
		    {         
		        logger.info(ex.getMessage());
		        Func_winscreencapture();
		        SeleniumWebdriverProj_2.Update_Report("failed", ex);
		    }
	 }

}
