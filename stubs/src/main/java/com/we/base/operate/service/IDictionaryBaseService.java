/* Stand-in for the platform's dictionary service (table we_dictionary). */
package com.we.base.operate.service;

import com.we.base.operate.dto.DictionaryDto;
import com.we.base.operate.param.DictionarySearchParam;

import java.util.List;

public interface IDictionaryBaseService {
    List<DictionaryDto> listByParam(DictionarySearchParam param);
}
