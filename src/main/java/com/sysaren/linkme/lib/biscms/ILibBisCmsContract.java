package com.sysaren.linkme.lib.biscms;

import com.sysaren.linkme.lib.biscms.entity.ConfigConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The CMS module: the items it holds for each column. It loads them from the CMS service, which
 * is not this library's; the host hands them in through setItems.
 */
public interface ILibBisCmsContract {

    /**
     * @return the items of the column, or null when it holds none
     */
    List<ConfigConstant.Item> getItems(String column);

    void setItems(String column, List<ConfigConstant.Item> items);

    class Factory {
        private static final ILibBisCmsContract instance = new ILibBisCmsContract() {
            private final Map<String, List<ConfigConstant.Item>> columns = new ConcurrentHashMap<>();

            @Override
            public List<ConfigConstant.Item> getItems(String column) {
                return columns.get(column);
            }

            @Override
            public void setItems(String column, List<ConfigConstant.Item> items) {
                columns.put(column, new ArrayList<>(items));
            }
        };

        public static ILibBisCmsContract getSingleInstance() {
            return instance;
        }
    }
}
