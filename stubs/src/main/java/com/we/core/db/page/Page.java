/* Stand-in for the maker's framework class of the same name: a page of results, filled through PageHelper. */
package com.we.core.db.page;

import lombok.Data;

import java.util.List;

@Data
public class Page<T> {
    private int pageNo = 1;
    private int pageSize = 10;
    private long total;
    private List<T> list;

    public Page<T> setList(List<T> list) {
        if (list instanceof com.github.pagehelper.Page) {
            this.total = ((com.github.pagehelper.Page<T>) list).getTotal();
        }
        this.list = list;
        return this;
    }
}
