/*
 * Holds the invoice choice built at checkout: a title, a content string, an InvoiceType, the list
 * of contents offered and a position. Every field has a setter.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;
import com.evdevia.caigou.enums.InvoiceType;

import java.util.List;

/**
 * The invoice asked for at checkout; kept on the client.
 */
public class Invoice extends BaseModel {
	private static final long serialVersionUID = 5207602715383977941L;

	private String title;
	private String content;
	private InvoiceType invoiceType;
	/**
	 * content holds the chosen entry and this list holds the choices. Nothing here checks that
	 * content is in the list.
	 */
	private List<String> invoice_content_list;
	/**
	 * Stays 0 when never set, which as a list index points at the first entry.
	 */
	private int position;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public InvoiceType getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(InvoiceType invoiceType) {
		this.invoiceType = invoiceType;
	}

	public List<String> getInvoice_content_list() {
		return invoice_content_list;
	}

	public void setInvoice_content_list(List<String> invoice_content_list) {
		this.invoice_content_list = invoice_content_list;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
