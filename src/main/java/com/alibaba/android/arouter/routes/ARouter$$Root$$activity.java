package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the activity module.
 */
public class ARouter$$Root$$activity implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("integral", ARouter$$Group$$integral.class);
    routes.put("map", ARouter$$Group$$map.class);
    routes.put("my", ARouter$$Group$$my.class);
  }
}
