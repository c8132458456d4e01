/*
 * Edits the invoice for an order and hands it back to the caller. restoreInvoice reads the Invoice
 * passed under the "invoice" extra, checks the matching radio button, fills the title and loads
 * its content options into the spinner. submitInvoice then writes the type, title and chosen
 * content back into that same object and returns it as the RESULT_OK extra "invoice" before
 * finishing. Both the footer OK button and the title bar's done button lead to submitInvoice.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdevia.caigou.R;
import com.evdevia.caigou.enums.InvoiceType;
import com.evdevia.caigou.model.Invoice;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * 发票信息页
 */

public class InvoiceActivity extends MasterActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup invoiceTypeGroup;
    private RadioButton personRadio, companyRadio;
    private Button okButton;//确定按钮
    private LinearLayout titleLayout;
    private EditText titleEdit;
    private CustomSpinner contentSpinner;

    /**
     * Holds the object read from the intent, or null when none was passed; submitInvoice creates
     * one in that case.
     */
    private Invoice invoice;//数据载体

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_invoice);
        context = this;
        initViews();
        onResumeView();
        // Runs after initViews so the radio buttons, title field and spinner already exist;
        // checking a radio here fires onCheckedChanged, which sets the title row's visibility.
        restoreInvoice();
    }

    @Override
    public void initViews() {
        super.initViews();
        invoiceTypeGroup = (RadioGroup) findViewById(R.id.rgInvoice);
        invoiceTypeGroup.setOnCheckedChangeListener(this);
        personRadio = (RadioButton) findViewById(R.id.rdPerson);
        companyRadio = (RadioButton) findViewById(R.id.rdCompany);
        okButton = (Button) findViewById(R.id.btOk);
        okButton.setOnClickListener(this);
        titleLayout = (LinearLayout) findViewById(R.id.llTitle);
        titleEdit = (EditText) findViewById(R.id.etTitle);
        contentSpinner = (CustomSpinner) findViewById(R.id.spContent);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        getDoneButton().setImageResource(R.drawable.regenter);
        setTitle(R.string.order_invoice_info);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btOk:
                submitInvoice();
                break;
        }
    }

    @Override
    public void onDoneClick() {
        submitInvoice();
    }

    /**
     * 提交发票信息
     */
    private void submitInvoice() {
        // A company invoice needs a title: if the company radio is checked and the title field is
        // empty, only a hint is shown and the page stays open.
        if (invoiceTypeGroup.getCheckedRadioButtonId() == companyRadio.getId()
                && TextUtils.isEmpty(titleEdit.getText())) {
            showMessage(R.string.order_invoice_company_hint);
        } else {
            // Reusing the passed-in object keeps its content list and other fields in the returned
            // result.
            if (invoice == null) {
                invoice = new Invoice();
            }
            if (personRadio.isChecked()) {
                invoice.setInvoiceType(InvoiceType.Person);
                // Personal invoices always carry the fixed personal title string, ignoring
                // whatever is typed in the title field.
                invoice.setTitle(getString(R.string.order_invoice_person));
            } else {
                invoice.setInvoiceType(InvoiceType.Company);
                invoice.setTitle(titleEdit.getText().toString());
            }
            Object selectedContent = contentSpinner.getSelectedItem();
            // With no options loaded the spinner has no selection, so content and position are
            // left unchanged.
            if (selectedContent != null) {
                invoice.setContent(selectedContent.toString());
                invoice.setPosition(contentSpinner.getSelectedItemPosition());
            }
            Intent data = new Intent();
            data.putExtra("invoice", invoice);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the personal radio hides the title row; any other id, including -1 after the group
        // is cleared, shows it.
        if (checkedId == personRadio.getId()) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 恢复发票信息
     */
    private void restoreInvoice() {
        invoice = (Invoice) getIntent().getSerializableExtra("invoice");
        if (invoice != null) {
            if (invoice.getInvoiceType() == InvoiceType.Person) {
                personRadio.setChecked(true);
            } else {
                companyRadio.setChecked(true);
                titleEdit.setText(invoice.getTitle());
            }
            List<String> data = new ArrayList<>();
            // A missing content list gives the spinner an empty adapter rather than none.
            if (invoice.getInvoice_content_list() != null) {
                data.addAll(invoice.getInvoice_content_list());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_item, data);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            contentSpinner.setAdapter(adapter);

            // 按照用户的选择显示
            contentSpinner.setSelection(invoice.getPosition());
        }
    }
}
