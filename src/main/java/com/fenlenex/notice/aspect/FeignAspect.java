/*
 * Intercepts methods run in classes under any client.hystrix package beneath com. Before each
 * call, it hands a task to the shared notice thread pool, so the intercepted call continues
 * without waiting. The task logs an error built from the application name and the method name.
 * When the notice config is on and names a non-blank account, it also sends that text as a
 * message's subject and content.
 */
package com.fenlenex.notice.aspect;

import com.fenlenex.message.utils.MessageUtils;
import com.fenlenex.message.vo.MessageSend;
import com.fenlenex.notice.config.NoticeConfig;
import com.fenlenex.notice.config.NoticePoolsManager;
import com.fenlenex.notice.config.ServerName;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class FeignAspect {

    private static final Logger LOGGER = LoggerFactory.getLogger(FeignAspect.class);

    @Autowired
    private NoticeConfig noticeConfig;

    @Autowired
    private ServerName serverName;

    /**
     * Matches execution of any method in types within com.…client.hystrix packages or their
     * subpackages.
     */
    @Pointcut("execution(* com..*.client.hystrix..*.*(..))")
    public void feignPoint(){}



    @Before("feignPoint()")
    public void before(JoinPoint joinPoint){
        notice(joinPoint);

    }

    private void notice(JoinPoint joinPoint){

        NoticePoolsManager.getInstance().getPools().execute(()->{
            String appName = serverName.getName();
            MethodSignature methodSignature = (MethodSignature)joinPoint.getSignature();
            String methodName = methodSignature.getMethod().getName();
            // Keeps the text after the first hyphen: "demo-order" becomes "order", giving
            // "order*findUser". With no hyphen, indexOf returns -1, so the whole name is kept.
            String serverName = appName.substring(appName.indexOf("-")+1, appName.length());
            String exp = serverName+ "*" +methodName;
            LOGGER.error(exp+"断路器异常");
            if(noticeConfig.isState()){
                if(StringUtils.isNotBlank(noticeConfig.getAccount())) {
                    MessageSend messageSend = new MessageSend();
                    messageSend.setAccount(noticeConfig.getAccount());
                    messageSend.setSubject(exp);
                    messageSend.setContent(exp);
                    MessageUtils.sendMsg(null,messageSend);
                }
            }
        });


    }


}
