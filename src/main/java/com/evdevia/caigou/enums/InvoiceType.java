/*
 * Two invoice kinds: issued to a person or to a company.
 */
package com.evdevia.caigou.enums;

public enum InvoiceType {
	Person, Company
}
