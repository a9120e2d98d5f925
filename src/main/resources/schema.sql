create table if not exists ts_user (id bigint auto_increment primary key, user_name varchar unique, password varchar, session varchar, ldap_password varchar, last_ldap_pwd_modified_dt timestamp);
create table if not exists ts_module (id bigint auto_increment primary key, code varchar, name varchar);
create table if not exists ts_user_module (user_name varchar, module_id bigint);
create table if not exists ts_user_dept (user_name varchar, dept_code varchar);
create table if not exists ts_user_cus_batch (user_name varchar, cus_batch varchar);
create table if not exists ts_online_user (user_code varchar, user_name varchar, dept_code varchar, node varchar, is_online int, ip_addr varchar, login_tm timestamp);
create table if not exists ts_user_login_history (id bigint auto_increment primary key, user_name varchar, ip_addr varchar, login_tm timestamp);
