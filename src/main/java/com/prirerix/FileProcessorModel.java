package com.prirerix;

import java.io.File;

/**
 * Model class holding a file together with a replacement identifier and its replacement text.
 */
class FileProcessorModel {
	/**
	 * Fields are package-private, so classes in com.prirerix can set them without the
	 * setters; no value is checked for null.
	 */
	File fileName; 
	String replacementIdentifier;
    String replacement;
	
    public File getFileName() {
		return fileName;
	}
    
	public void setFileName(File fileName) {
		this.fileName = fileName;
	}
	
	public String getReplacementIdentifier() {
		return replacementIdentifier;
	}
	
   public void setReplacementIdentifier(String replacementIdentifier) {
	   this.replacementIdentifier = replacementIdentifier;
	}	
		
   public String getReplacement() {
	return replacement;
	}
	
	public void setReplacement(String replacement) {
		this.replacement = replacement;
	}
	
	
}
