/* Stand-in for the platform's dictionary search parameter (table we_dictionary); empty or 0 fields do not filter. */
package com.we.base.operate.param;

import lombok.Data;

@Data
public class DictionarySearchParam {
    private int productType;
    private String parentName;
}
