-- 学院服务数据表（fc_*），启动时执行；create_time/update_time 由数据库填写
SET NAMES utf8mb4;

create table if not exists fc_answer (
    id bigint auto_increment primary key,
    course_id bigint not null default 0,
    chapter_id bigint not null default 0,
    question_id bigint not null default 0,
    answer text,
    correct_flag int not null default 0,
    use_time int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_category_content_relate (
    id bigint auto_increment primary key,
    category_id bigint not null default 0,
    content text,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_chapter (
    id bigint auto_increment primary key,
    name varchar(500),
    type int not null default 0,
    time int not null default 0,
    course_id bigint not null default 0,
    study_number int not null default 0,
    cover_path varchar(500),
    resource_path varchar(500),
    introduction text,
    comment_number int not null default 0,
    audition_flag int not null default 0,
    status int not null default 0,
    order_num int not null default 0,
    play_number int not null default 0,
    soon_flag int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_client_version (
    id bigint auto_increment primary key,
    client_type int not null default 0,
    version int not null default 0,
    version_name varchar(500),
    download_url varchar(500),
    content text,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_comment (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    user_name varchar(500),
    user_status int not null default 0,
    app_id bigint not null default 0,
    course_id bigint not null default 0,
    course varchar(500),
    chapter_id bigint not null default 0,
    type int not null default 0,
    parent_id bigint not null default 0,
    content text,
    status int not null default 0,
    like_number int not null default 0,
    reviewer bigint not null default 0,
    selected_flag int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_course (
    id bigint auto_increment primary key,
    name varchar(500),
    introduction text,
    recommend varchar(500),
    cover_path varchar(500),
    study_number int not null default 0,
    chapter_number int not null default 0,
    buyers int not null default 0,
    price int not null default 0,
    discount int not null default 0,
    lecturer bigint not null default 0,
    course_type bigint not null default 0,
    vip_course int not null default 0,
    status int not null default 0,
    soon_flag int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_feedback (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    user_name varchar(500),
    head_path varchar(500),
    content text,
    status int not null default 0,
    handler bigint not null default 0,
    handler_name varchar(500),
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_live_chapter (
    id bigint auto_increment primary key,
    chapter_id bigint not null default 0,
    start_time varchar(500),
    end_time varchar(500),
    reply_flag int not null default 0,
    lecturer bigint not null default 0,
    reply_address varchar(500),
    push_stream_path varchar(500),
    pull_stream_path varchar(500),
    play_status int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_order_detail (
    id bigint auto_increment primary key,
    order_id bigint not null default 0,
    user_id bigint not null default 0,
    product_type int not null default 0,
    product_id bigint not null default 0,
    order_amount int not null default 0,
    order_actual int not null default 0,
    product_name varchar(500),
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_order (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    full_name varchar(500),
    order_amount int not null default 0,
    order_type int not null default 0,
    order_name varchar(500),
    order_status int not null default 0,
    pay_type int not null default 0,
    pay_no varchar(500),
    ip varchar(500),
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_page_content_relate (
    id bigint auto_increment primary key,
    page_id bigint not null default 0,
    content_type bigint not null default 0,
    status int not null default 0,
    other_info text,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_page (
    id bigint auto_increment primary key,
    name varchar(500),
    type int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_question_category (
    id bigint auto_increment primary key,
    question_id bigint not null default 0,
    name varchar(500),
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_question (
    id bigint auto_increment primary key,
    course_id bigint not null default 0,
    chapter_id bigint not null default 0,
    stem text,
    analysis text,
    base_type int not null default 0,
    times int not null default 0,
    check_type int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_question_option (
    id bigint auto_increment primary key,
    question_id bigint not null default 0,
    option_key varchar(500),
    correct_flag int not null default 0,
    option_val text,
    type int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_relation_course_term (
    id bigint auto_increment primary key,
    course_id bigint not null default 0,
    term_id bigint not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_study_record_detail (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    course_id bigint not null default 0,
    chapter_id bigint not null default 0,
    time bigint not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_study_record (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    course_id bigint not null default 0,
    chapter_id bigint not null default 0,
    type int not null default 0,
    time bigint not null default 0,
    finish_flag int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_user_course (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    course_id bigint not null default 0,
    study_chapter_number int not null default 0,
    finish_flag int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_user_popup_record (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    client_type int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;

create table if not exists fc_user_record (
    id bigint auto_increment primary key,
    user_id bigint not null default 0,
    client_type int not null default 0,
    create_time datetime not null default current_timestamp,
    update_time datetime not null default current_timestamp on update current_timestamp
) default charset = utf8mb4;
