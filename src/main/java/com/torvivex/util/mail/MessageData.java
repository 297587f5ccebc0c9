package com.torvivex.util.mail;

import java.io.Serializable;

/**
 * This class provides the VO of a mail message sent by MailSender.
 *
 * @see com.torvivex.util.mail.MailSender
 */
public class MessageData implements Serializable {
	private String from;
	private String[] to;
	private String[] cc;
	private String[] bcc;
	private String subject;
	private String msgText;
	private String[] attachedFiles;

	/**
	 * Returns the attached file names.
	 * @return String[]
	 */
	public String[] getAttachedFiles() {
		return attachedFiles;
	}

	/**
	 * Returns the Bcc addresses.
	 * @return String[]
	 */
	public String[] getBcc() {
		return bcc;
	}

	/**
	 * Returns the Cc addresses.
	 * @return String[]
	 */
	public String[] getCc() {
		return cc;
	}

	/**
	 * Returns the from address.
	 * @return String
	 */
	public String getFrom() {
		return from;
	}

	/**
	 * Returns the message text.
	 * @return String
	 */
	public String getMsgText() {
		return msgText;
	}

	/**
	 * Returns the subject.
	 * @return String
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Returns the To addresses.
	 * @return String[]
	 */
	public String[] getTo() {
		return to;
	}

	/**
	 * Sets the attached file names.
	 * @param attachedFiles The file names to set
	 */
	public void setAttachedFiles(String[] attachedFiles) {
		this.attachedFiles = attachedFiles;
	}

	/**
	 * Sets the Bcc addresses.
	 * @param bcc The addresses to set
	 */
	public void setBcc(String[] bcc) {
		this.bcc = bcc;
	}

	/**
	 * Sets the Cc addresses.
	 * @param cc The addresses to set
	 */
	public void setCc(String[] cc) {
		this.cc = cc;
	}

	/**
	 * Sets the from address.
	 * @param from The address to set
	 */
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Sets the message text.
	 * @param msgText The text to set
	 */
	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}

	/**
	 * Sets the subject.
	 * @param subject The subject to set
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Sets the To addresses.
	 * @param to The addresses to set
	 */
	public void setTo(String[] to) {
		this.to = to;
	}
}
