/*
 * Starts the Spring Boot service. It scans for components under three base packages, registers the
 * MyBatis mapper interfaces found in the dao package, and turns on scheduled task execution.
 */
package com.calvevan.college;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;
import tk.mybatis.spring.annotation.MapperScan;

/**
 * 学院服务启动类
 */
@SpringBootApplication(scanBasePackages = {"com.calvevan", "com.we", "com.tfedu"})
@MapperScan("com.calvevan.college.dao")
@EnableScheduling
public class CollegeApplication {
    // Hands the command-line arguments to SpringApplication, which builds and starts the
    // application context.
    public static void main(String[] args) {
        SpringApplication.run(CollegeApplication.class, args);
    }
}
