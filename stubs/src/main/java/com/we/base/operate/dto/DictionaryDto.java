/* Stand-in for the platform's dictionary entry DTO (table we_dictionary). */
package com.we.base.operate.dto;

import lombok.Data;

@Data
public class DictionaryDto {
    private long id;
    private String name;
    private String parentName;
    private int productType;
}
