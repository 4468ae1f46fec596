-- Stand-in tables for the platform services of stubs/ (user directory, college users, classes, organizations, relations, dictionary)

create table if not exists we_user (
    id bigint auto_increment primary key,
    user_id bigint not null,
    full_name varchar(64),
    avatar varchar(255),
    mobile_phone varchar(32),
    term_id bigint not null default 0,
    create_time datetime default current_timestamp,
    unique key uk_we_user_user_id (user_id)
);

create table if not exists we_college_user (
    id bigint auto_increment primary key,
    user_id bigint not null,
    full_name varchar(64),
    avatar varchar(255),
    mobile_phone varchar(32),
    grade int not null default 0,
    create_time datetime default current_timestamp,
    update_time datetime default current_timestamp on update current_timestamp,
    unique key uk_we_college_user_user_id (user_id)
);

create table if not exists we_organization (
    id bigint auto_increment primary key,
    name varchar(128) not null,
    create_time datetime default current_timestamp
);

create table if not exists we_class (
    id bigint auto_increment primary key,
    name varchar(128) not null,
    grades int not null default 0,
    term_id bigint not null default 0,
    organization_id bigint not null default 0,
    create_time datetime default current_timestamp
);

create table if not exists we_relation (
    id bigint auto_increment primary key,
    master_id bigint not null,
    master_type int not null,
    product_type int not null,
    slave_id bigint not null,
    create_time datetime default current_timestamp,
    key idx_we_relation_master (master_id, master_type, product_type)
);

create table if not exists we_dictionary (
    id bigint auto_increment primary key,
    name varchar(128) not null,
    parent_name varchar(128),
    product_type int not null default 0,
    create_time datetime default current_timestamp
);
