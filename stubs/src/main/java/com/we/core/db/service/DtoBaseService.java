/* Stand-in for the maker's framework class of the same name: single-table CRUD through the generic mapper, rows handed out as DTOs. */
package com.we.core.db.service;

import com.github.pagehelper.PageHelper;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.page.Page;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import tk.mybatis.mapper.entity.Example;

import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class DtoBaseService<M extends BaseMapper<E>, E, D> {
    @Autowired
    protected M mapper;

    private final Class<E> entityClass;
    private final Class<D> dtoClass;

    @SuppressWarnings("unchecked")
    protected DtoBaseService() {
        Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), DtoBaseService.class);
        entityClass = (Class<E>) types[1];
        dtoClass = (Class<D>) types[2];
    }

    public D add(Object param) {
        E entity = BeanTransferUtil.toObject(param, entityClass);
        mapper.insertSelective(entity);
        return get(((BaseEntity) entity).getId());
    }

    public List<D> batchAdd(List<?> params) {
        return params.stream().map(this::add).collect(Collectors.toList());
    }

    public int update(Object param) {
        BeanWrapper source = new BeanWrapperImpl(param);
        E entity = mapper.selectByPrimaryKey(source.getPropertyValue("id"));
        if (entity == null) {
            return 0;
        }
        BeanWrapper target = new BeanWrapperImpl(entity);
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(entityClass)) {
            String name = pd.getName();
            if (pd.getWriteMethod() != null && source.isReadableProperty(name) && source.getPropertyValue(name) != null) {
                target.setPropertyValue(name, source.getPropertyValue(name));
            }
        }
        return mapper.updateByPrimaryKey(entity);
    }

    public int batchUpdate(List<?> params) {
        return params.stream().mapToInt(this::update).sum();
    }

    public D get(long id) {
        return BeanTransferUtil.toObject(mapper.selectByPrimaryKey(id), dtoClass);
    }

    public int delete(long id) {
        return mapper.deleteByPrimaryKey(id);
    }

    public int batchDelete(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return 0;
        }
        return mapper.deleteByIds(ids.stream().map(String::valueOf).collect(Collectors.joining(",")));
    }

    public List<D> list(List<Long> ids, Page page) {
        Example example = new Example(entityClass);
        example.createCriteria().andIn("id", ids);
        return select(example, page);
    }

    public List<D> list(Map<String, Object> paramMap, Page page) {
        Example example = new Example(entityClass);
        example.createCriteria().andAllEqualTo(paramMap);
        return select(example, page);
    }

    private List<D> select(Example example, Page page) {
        if (page != null) {
            PageHelper.startPage(page.getPageNo(), page.getPageSize());
        }
        List<E> rows = mapper.selectByExample(example);
        if (page != null) {
            page.setList(rows);
        }
        return BeanTransferUtil.toList(rows, dtoClass);
    }
}
