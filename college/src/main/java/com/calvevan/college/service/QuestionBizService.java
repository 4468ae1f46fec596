/*
 * Stores and loads a chapter's questions together with their children. Picture-matching and
 * words-matching questions use categories and content relations, and all other types use options.
 * Parents are inserted before children, because each question's generated id is stamped onto its
 * options and categories, and each category's generated id onto its relations. Updating a chapter
 * deletes every question listed for it, with its children, and inserts the update params as new
 * rows. Reads choose which children to load by baseType.
 */
package com.calvevan.college.service;

import com.calvevan.college.dto.CategoryContentRelateDto;
import com.calvevan.college.dto.QuestionBizDto;
import com.calvevan.college.dto.QuestionCategoryDto;
import com.calvevan.college.dto.QuestionDto;
import com.calvevan.college.dto.QuestionOptionDto;
import com.calvevan.college.enums.CollegeQuestionTypeEnum;
import com.calvevan.college.param.QuestionBizAddParam;
import com.calvevan.college.param.QuestionBizUpdateParam;
import com.calvevan.college.param.question.CategoryContentRelateAddParam;
import com.calvevan.college.param.question.QuestionAddParam;
import com.calvevan.college.param.question.QuestionCategoryAddParam;
import com.calvevan.college.param.question.QuestionOptionAddParam;
import com.calvevan.college.param.question.QuestionSearchParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class QuestionBizService implements IQuestionBizService
{
    @Autowired
    private IQuestionBaseService questionBaseService;
    @Autowired
    private IQuestionOptionBaseService questionOptionBaseService;
    @Autowired
    private IQuestionCategoryBaseService questionCategoryBaseService;
    @Autowired
    private ICategoryContentRelateBaseService categoryContentRelateBaseService;
    @Autowired
    private FilePathService filePathService;

    /**
     * Copies courseId and chapterId from the outer param onto every question, overriding
     * per-question values. The method does not look at baseType: whatever options or categories
     * are supplied get stored, and empty or null option and category lists are skipped.
     */
    @Override
    public void addBizOne(QuestionBizAddParam param)
    {
        param.getQuestionAddParams().stream().forEach(questionAddParam -> {
            questionAddParam.setCourseId(param.getCourseId());
            questionAddParam.setChapterId(param.getChapterId());
            QuestionDto questionDto = questionBaseService.addOne(questionAddParam);
            if (!Util.isEmpty(questionAddParam.getOptionAddParams())) {
                questionAddParam.getOptionAddParams().stream()
                        .forEach(optionAddParam -> optionAddParam.setQuestionId(questionDto.getId()));
                questionOptionBaseService.addBatch(questionAddParam.getOptionAddParams());
            }
            if (!Util.isEmpty(questionAddParam.getCategoryAddParams())) {
                questionAddParam.getCategoryAddParams().stream().forEach(categoryAddParam -> {
                    categoryAddParam.setQuestionId(questionDto.getId());
                    QuestionCategoryDto questionCategoryDto = questionCategoryBaseService
                            .addOne(categoryAddParam);
                    categoryAddParam.getRelateAddParams().stream()
                            .forEach(relateAddParam -> relateAddParam.setCategoryId(questionCategoryDto.getId()));
                    categoryContentRelateBaseService.addBatch(categoryAddParam.getRelateAddParams());
                });
            }
        });
    }

    /**
     * Deleting must come first. The re-added questions share the chapter id, so running the delete
     * afterwards would remove them as well.
     */
    @Override
    public void updateBizOne(QuestionBizUpdateParam param)
    {
        deleteQuestionRelate(param.getChapterId());
        addQuestionRelate(param);
    }

    /**
     * Each update param is copied into an add param and inserted as a new question, so question
     * ids change on every update. The options are batch-inserted only when the converted list is
     * non-empty. The categories are converted in a first pass, each carrying its converted
     * relations. They are inserted in a second pass, once the new question id is known.
     */
    private void addQuestionRelate(QuestionBizUpdateParam param)
    {
        param.getQuestionUpdateParams().stream().forEach(questionUpdateParam -> {
            QuestionAddParam questionAddParam = BeanTransferUtil
                    .toObject(questionUpdateParam, QuestionAddParam.class);
            questionAddParam.setCourseId(param.getCourseId());
            questionAddParam.setChapterId(param.getChapterId());
            QuestionDto questionDto = questionBaseService.addOne(questionAddParam);
            List<QuestionOptionAddParam> questionOptionAddParams = BeanTransferUtil
                    .toList(questionUpdateParam.getOptionUpdateParams(), QuestionOptionAddParam.class);
            questionOptionAddParams.stream()
                    .forEach(optionAddParam -> optionAddParam.setQuestionId(questionDto.getId()));
            if (questionOptionAddParams.size() > 0) {
                questionOptionBaseService.addBatch(questionOptionAddParams);
            }
            List<QuestionCategoryAddParam> questionCategoryAddParams = CollectionUtil.list();
            if (!Util.isEmpty(questionUpdateParam.getCategoryUpdateParams())) {
                questionUpdateParam.getCategoryUpdateParams().stream().forEach(e -> {
                    QuestionCategoryAddParam categoryAddParam = BeanTransferUtil
                            .toObject(e, QuestionCategoryAddParam.class);
                    List<CategoryContentRelateAddParam> relateAddParams = BeanTransferUtil
                            .toList(e.getRelateUpdateParams(), CategoryContentRelateAddParam.class);
                    categoryAddParam.setRelateAddParams(relateAddParams);
                    questionCategoryAddParams.add(categoryAddParam);
                });
                questionCategoryAddParams.stream().forEach(categoryAddParam -> {
                    // Stamps the new question id here, because the converted update param has no
                    // link to the freshly inserted question.
                    categoryAddParam.setQuestionId(questionDto.getId());
                    QuestionCategoryDto questionCategoryDto = questionCategoryBaseService
                            .addOne(categoryAddParam);
                    categoryAddParam.getRelateAddParams().stream()
                            .forEach(relateAddParam -> relateAddParam.setCategoryId(questionCategoryDto.getId()));
                    categoryContentRelateBaseService.addBatch(categoryAddParam.getRelateAddParams());
                });
            }
        });
    }

    /**
     * Lists the chapter's questions and passes each one's baseType along, so that categories are
     * removed only for the matching types.
     */
    private void deleteQuestionRelate(long chapterId)
    {
        List<QuestionDto> questionDtos = questionBaseService.listByParam(new QuestionSearchParam(chapterId));
        questionDtos.stream().forEach(e -> deleteBizOne(e.getId(), e.getBaseType()));
    }

    /**
     * Options are deleted by question id for every type. Categories and their relations go only
     * for the picture-matching and words-matching types.
     */
    public void deleteBizOne(long id, int type)
    {
        questionBaseService.delete(id);
        questionOptionBaseService.deleteByQuestionId(id);
        deleteQuestionCategory(id, type);
    }

    /**
     * Returns null, not an empty list, when the chapter has no questions. Children are loaded per
     * question, and for matching types also per category.
     */
    @Override
    public List<QuestionBizDto> getBizOne(long chapterId)
    {
        List<QuestionDto> questionDtos = questionBaseService.listByParam(new QuestionSearchParam(chapterId));
        if (Util.isEmpty(questionDtos))
            return null;
        List<QuestionBizDto> questionBizDtos = BeanTransferUtil.toList(questionDtos, QuestionBizDto.class);
        questionBizDtos.stream().forEach(questionBizDto -> getQuestionBizDetail(questionBizDto));
        return questionBizDtos;
    }

    @Override public QuestionBizDto getOneDetail(long id)
    {
        QuestionDto questionDto = questionBaseService.get(id);
        if (Util.isEmpty(questionDto)) {
            return null;
        }
        QuestionBizDto questionBizDto = BeanTransferUtil.toObject(questionDto, QuestionBizDto.class);
        getQuestionBizDetail(questionBizDto);
        return questionBizDto;
    }

    /**
     * For picture matching, each relation's content is passed to GetFriendlyURLString and the
     * result is stored in contentUrl. Words-matching relations are returned as stored. Every other
     * baseType gets options only. categoryDtos stays unset for option types, and optionDtos stays
     * unset for matching types.
     */
    private void getQuestionBizDetail(QuestionBizDto questionBizDto)
    {
        if (CollegeQuestionTypeEnum.PICTURE_MATCHING.intKey() == questionBizDto.getBaseType()) {
            List<QuestionCategoryDto> categoryDtos = questionCategoryBaseService
                    .getByQuestionId(questionBizDto.getId());
            categoryDtos.stream().forEach(e -> {
                List<CategoryContentRelateDto> relateDtos = categoryContentRelateBaseService
                        .getByCategoryId(e.getId());
                relateDtos.stream()
                        .forEach(relateDto -> relateDto.setContentUrl(filePathService.GetFriendlyURLString(relateDto.getContent())));
                e.setRelateDtos(relateDtos);
            });
            questionBizDto.setCategoryDtos(categoryDtos);
        } else if (CollegeQuestionTypeEnum.WORDS_MATCHING.intKey() == questionBizDto.getBaseType()) {
            List<QuestionCategoryDto> categoryDtos = questionCategoryBaseService
                    .getByQuestionId(questionBizDto.getId());
            categoryDtos.stream().forEach(e -> {
                List<CategoryContentRelateDto> relateDtos = categoryContentRelateBaseService
                        .getByCategoryId(e.getId());
                e.setRelateDtos(relateDtos);
            });
            questionBizDto.setCategoryDtos(categoryDtos);
        } else {
            List<QuestionOptionDto> optionDtos = questionOptionBaseService.getByQuestionId(questionBizDto.getId());
            questionBizDto.setOptionDtos(optionDtos);
        }
    }

    /**
     * Does nothing unless the type is picture matching or words matching and at least one category
     * exists. The category ids are collected into one list, so the categories and their relations
     * are removed in two batch calls.
     */
    private void deleteQuestionCategory(long id, int type)
    {
        if (CollegeQuestionTypeEnum.PICTURE_MATCHING.intKey() == type
                || CollegeQuestionTypeEnum.WORDS_MATCHING.intKey() == type) {
            List<QuestionCategoryDto> categoryDtos = questionCategoryBaseService.getByQuestionId(id);
            if (!Util.isEmpty(categoryDtos)) {
                List<Long> list = categoryDtos.stream().map(QuestionCategoryDto::getId).collect(Collectors.toList());
                questionCategoryBaseService.delete(list);
                categoryContentRelateBaseService.deleteByCategoryId(list);
            }
        }
    }
}
