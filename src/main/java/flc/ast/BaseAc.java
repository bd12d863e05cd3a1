/*
 * Base activity for the app's screens. It sets the layout id returned by the subclass's
 * onCreate(), then builds the subclass's binding type by reflection, then calls initView and
 * initData in that order. The binding class is read from the generic argument of the direct
 * superclass and needs a public constructor taking a View. Plain clicks, item clicks and
 * item-child clicks all reach the two abstract callbacks.
 */
package flc.ast;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.*;

import java.lang.reflect.*;

public abstract class BaseAc<T> extends Activity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected T mDataBinding;
    protected Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, so the content frame already holds it when the binding
        // looks up its views.
        setContentView(onCreate());
        try {
            // Works only when the concrete activity extends BaseAc<SomeBinding> directly; a deeper
            // subclass gets a non-parameterized superclass, and the cast throws.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (T) ((Class<?>) type).getConstructor(View.class).newInstance(findViewById(android.R.id.content));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Both hooks run after mDataBinding is set, and initView always runs before initData.
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void onClickCallback(View v);

    public abstract void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    public void onClick(View v) { onClickCallback(v); }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { onItemClickCallback(adapter, view, position); }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { onItemClickCallback(adapter, view, position); }

    public void startActivity(Class<?> cls) { startActivity(new Intent(this, cls)); }

    // Ad slot: ads are not rebuilt.
    public void getStartEvent1(View container) {
    }
}
