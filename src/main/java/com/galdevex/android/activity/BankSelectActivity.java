/*
 * Lets the user pick one bank from a list supplied by the caller and sends it back. onCreate reads
 * the serialized banks extra and shows it through BankAdapter. A tap returns the chosen entry
 * under the bank extra with RESULT_OK (-1) and closes the screen.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.BankAdapter;
import com.quariro.data.BaseResult;

public class BankSelectActivity extends BaseContentActivity {

    @Bind({R.id.bank_list_lv})
    ListView listView;
    BaseResult banks;

    @OnItemClick({R.id.bank_list_lv})
    public void listItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes banks directly, so the adapter must list the entries in the same order
        // as banks.
        BaseResult bank = (BaseResult) this.banks.get(position);
        Intent intent = new Intent();
        intent.putExtra("bank", bank);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_select);
        ButterKnife.bind(this);
        showNotice(getString(R.string.notice_bank));
        // getSerializableExtra returns null when there is no banks extra, and banks is assigned
        // only here.
        this.banks = (BaseResult) getIntent().getSerializableExtra("banks");
        this.listView.setAdapter(new BankAdapter(this.context, this.banks));
    }
}
