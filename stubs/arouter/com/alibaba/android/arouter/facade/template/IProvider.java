// Stand-in for ARouter's IProvider (com.alibaba:arouter-api): a service reached by a route path,
// created once and initialised with the application context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
