package com.ibm.ts.ui.common.utils;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.rfidic.utils.logger.Logger;
import com.ibm.ts.utils.exceptions.ExceptionMessageProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.servlet.ServletRequestContext;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Contains static methods that are useful when 
 * working with servlet requests and responses.
 *
 */
public class ServletUtils
{
	/**
	 * This prefix goes in front of every JSON body written by writeJSONDirectToResponse, so a
	 * client must strip these four characters before parsing.
	 */
	public static final String SERIALIZED_JSON_PREFIX = "{}&&";

    private static final Logger logger = Logger.getLogger(ServletUtils.class);
    /**
     * One provider instance is shared by all threads through these static methods.
     */
    private static ExceptionMessageProvider messageProvider = new ExceptionMessageProvider();


    /**
     * Get parameter as a String
     * @param paramName
     * @param request
     * @return
     */
    public static String getParameter(String paramName,HttpServletRequest request)
    {
        return request.getParameter(paramName);
    }

    /**
     * Get parameter as a long
     * @param paramName
     * @param request
     * @return
     */
    public static long getParameterAsLong(String paramName,HttpServletRequest request)
    {
            // A missing or unparsable parameter gives 0, so a caller cannot tell it apart from an
            // explicit 0.
            return getParameterAsLong(paramName, 0, request);
    }
    /**
     * Get parameter is as a long with default value if not set
     * @param paramName
     * @param request
     * @return
     */
    public static long getParameterAsLong(String paramName, long defaultVal, HttpServletRequest request)
    {
        String parmString = getParameter(paramName, request);
        if (parmString != null)
        {
            try
            {
                // Surrounding whitespace or a decimal such as "1.5" fails to parse and falls back
                // to defaultVal instead of throwing.
                return Long.parseLong(parmString);
            }
            catch(NumberFormatException e)
            {
                return defaultVal;
            }
        }
        else
            return defaultVal;
    }
    /**
     * Get parameter is as a integer with default value if not set
     * . This is a safe conversion method instead of either assuming get parameter will be
     * not null or surrounding with a try-catch block.
     *
     */
    public static int getParameterAsInt(String paramName, int defaultval, HttpServletRequest request)
    {
        String parmString = getParameter(paramName,request);
        if (parmString != null)
        {
            try
            {
                // A value outside the int range, such as "3000000000", also throws
                // NumberFormatException and returns defaultval.
                return Integer.parseInt(parmString);
            }
            catch(NumberFormatException e)
            {
                return defaultval;
            }
        }
        else
            return defaultval;
    }

    /**
     * Return the date value from the request unless that value is blank (""). If the parameter
     * value is blank, return null.
     * @param paramName The name of the parmater identifying the date value in the request
     * @param request The request that the begin date is to be taken from
     * @return Null if the parameter value is blak, otherwise the date.
     */
    public static String getParameterAsDate(String paramName, HttpServletRequest request)
    {
        String parmString = getParameter(paramName,request);
        if (parmString != null)
        {
            // Only the exact empty string maps to null; whitespace-only text is passed through as
            // is and is never parsed or validated as a date.
            if (parmString.equals(""))
            {
                return null;
            }
            else
            {
                return parmString;
            }
        }
        else
            return null;
    }

    /**
     * Extract and return the grid sort attribute (column id -field name) from the specified parameter.
     *
     * The grid sort attribute is separtated from the sort direction with the - sign, hence this method
     * will strip that sign away if it is present. Since the sort attribute parameter will not be present at
     * all if the column is not sorted, if the parameter value is null, return null.
     *
     * @param paramName the parameter name present in the request that contains the grid sort attribute, which will be in
     * the form of -attrName to indicate a descending sort or attrName for an ascending sort.
     * @return the grid sort attribute without any sign attached.
     */
    public static String getParameterAsGridSortAttr(String paramName,HttpServletRequest request)
    {
        String parmString = getParameter(paramName,request);
        // Only one leading minus is stripped, so "--name" returns "-name". An empty value is
        // returned as "", not null.
        if ((parmString != null) && parmString.startsWith("-"))
        {
            return parmString.substring(1);
        }
        else
        {
            return parmString;
        }
    }


    /**
     * Extract and return the grid sort attribute direction (dir) from the specified parameter.  If the
     * parameter value contains a minus sign prefix, the sort is desc (false) or else it is asc (true).
     *
     * @param paramName the parameter name present in the request that contains the grid sort attribute, which will be in
     * the form of -attrName to indicate a descending sort or attrName for an ascending sort.
     * @return true for an ascending sort, false for a descending sort.
     */
    public static boolean getParameterAsGridSortAsc(String paramName,HttpServletRequest request)
    {
        String parmString = getParameter(paramName, request);
        // Mirrors getParameterAsGridSortAttr: an absent parameter counts as ascending, so an
        // unsorted grid reads as asc.
        if ((parmString != null) && parmString.startsWith("-"))
        {
            return false;
        }
        else
        {
            return true;
        }
    }


    /**
     * Gets a parameter who's value is a JSON array of int's, and returns an array of ints (or null if
     * not present)
     * @param paramName
     * @param request
     * @return
     * @throws IOException
     */
    public static int[] getJSONArrayParameterAsIntArray(String paramName, HttpServletRequest request) throws IOException
    {
        String parmString = request.getParameter(paramName);
        // An empty value returns null just like an absent one, not an empty array.
        if ((parmString != null) && (parmString.length() > 0))
        {
            JSONArray jsonArray = JSONArray.parse(parmString);
            int[] intArray = new int[jsonArray.size()];
            for (int i = 0; i< jsonArray.size(); i++)
            {
                // Each element must be a JSON integer parsed as Long; a string or decimal element
                // throws ClassCastException, and large values wrap when narrowed to int.
                intArray[i] = (int) ((Long)jsonArray.get(i)).longValue();
            }
            return intArray;
        }
        return null;
    }

	/**
	 * Gets a parameter who's value is a JSON array of int's, and returns a list of integers (or null
	 * if not present)
	 * @param paramName
	 * @param request
	 * @return
	 * @throws IOException
	 */
	public static List<Integer> getJSONArrayParameterAsIntegerList(String paramName, HttpServletRequest request) throws IOException
	{
		String paramString = request.getParameter(paramName);

		if ((paramString != null) && (paramString.length() > 0))
		{
			JSONArray jsonArray = JSONArray.parse(paramString);
			// Unlike the int[] variant, numeric strings are accepted here and other element types
			// are skipped.
			return JSONUtils.convertJSONArrayToIntegerList(jsonArray);
		}

		return null;
	}

    /**
     * Writes a JSON String to the response that will include {success : true}
     * and no body.
     * @param response
     * @throws IOException
     */
    public static void writeJsonSuccess(HttpServletResponse response) throws IOException
    {
        writeJsonResponse(true, null, null, response);
    }

    /**
     * Writes a JSON String to the response that will include {success : true}
     * and the given JSON artifact as its body.
     * @param response
     * @param jsonObj
     * @throws IOException
     */
    public static void writeJsonSuccess(HttpServletResponse response, JSONArtifact jsonObj) throws IOException
    {
        writeJsonResponse(true, null, jsonObj, response);
    }

    /**
     * Writes a JSON String to the response with a success value of false
     * and includes an errMsg element which is the errMsg parameter.
     * @param response
     * @param errMsg
     * @throws IOException
     */
    public static void writeJsonException(HttpServletResponse response, String errMsg) throws IOException
    {
		logger.error(errMsg);
        writeJsonResponse(false, errMsg, null, response);
    }


    public static void writeJsonExceptionMessageArray(HttpServletResponse response, Throwable th) throws IOException
    {
    	List<String> errMessages = messageProvider.getMessageList(th);
    	logMessages(errMessages);
    	// This prints to standard error in addition to the logger calls above.
    	th.printStackTrace();
        // This writes a "messages" array instead of the single "errMsg" used by writeJsonResponse,
        // so the client must read the matching key.
        writeJsonResponseMessageArray(false, errMessages, null, response);
    }

    /**
     * Log the error messages provided
     * @param messages the messages provided.
     */
	private static void logMessages(List<String> messages)
	{
		for (String msg : messages)
    	{
    		logger.error(msg);
    	}		
	}

    /**
     * Writes a JSON String to the response with a success value of false
     * and includes an errMsg element which holds the messages of the throwable
     * concatenated with the given line break.
     * @param response
     * @param th
     * @param lineBreak
     * @throws IOException
     */
    public static void writeJsonException(HttpServletResponse response, Throwable th, String lineBreak) throws IOException
    {
        String errMsg = messageProvider.getConcatenatedMessages(th, lineBreak);

        logger.error(errMsg);
        th.printStackTrace();
        writeJsonResponse(false, errMsg, null, response);
    }

    /**
     * Writes a comment-filtered JSON String to the response holding the
     * errMsg, success and body elements.
     * @param success
     * @param message
     * @param body
     * @param response
     * @throws IOException
     */
    private static void writeJsonResponse(Boolean success, String message, JSONArtifact body, HttpServletResponse response) throws IOException
    {
        JSONObject jsonWrapper = new JSONObject();
        // A null message or body is still put as a key, so the wrapper always carries all three
        // keys.
        jsonWrapper.put("errMsg",message);
        jsonWrapper.put("success", success);
        jsonWrapper.put("body", body);

        String str = "";
        try
        {
            str = jsonWrapper.serialize(true);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        String responseString = "/*" + str + "*/";

        response.setContentType("text/json-comment-filtered;charset=utf-8");
        // The content type must be set before getWriter() so that the utf-8 charset applies to the
        // writer.
        response.getWriter().write(responseString);
    }

    /**
     * Writes the specified messages to the response as
     * and array. This is used when the back-end generates several messages
     * and each message needs to be displayed to the user.
     *
     * @param success
     * @param messages
     * @param body
     * @param response
     * @throws IOException
     */
    private static void writeJsonResponseMessageArray(Boolean success, List<String>messages, JSONArtifact body, HttpServletResponse response) throws IOException
    {
    	// A null messages list throws NullPointerException inside convertStringList before
    	// anything is written.
    	JSONArray jsonMessages = JSONUtils.convertStringList(messages);
        JSONObject jsonWrapper = new JSONObject();
        jsonWrapper.put("messages",jsonMessages);
        jsonWrapper.put("success", success);
        jsonWrapper.put("body", body);

        String str = "";
        try
        {
            str = jsonWrapper.serialize(true);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        String responseString = "/*" + str + "*/";

        response.setContentType("text/json-comment-filtered;charset=utf-8");
        response.getWriter().write(responseString);
    }


    public static void uploadExceptionToResponse(Exception e, HttpServletResponse response) throws IOException
    {
        String errMsg = messageProvider.getConcatenatedMessages(e);

        logger.error(errMsg);
        uploadStringToResponse(errMsg, "error_file.txt", "text/plain",  response);
    }

    public static void uploadStringToResponse(String uploadString, String fileName, String mimeType,  HttpServletResponse response) throws IOException
    {
        response.setContentType(mimeType);
        // The file name is placed unquoted, so a name containing spaces or semicolons can be cut
        // short by the browser.
        response.setHeader("Content-Disposition", "attachment;filename=" + fileName);
        PrintWriter out = response.getWriter();
        writeStringToWriter(uploadString, out);
    }

    private static void writeStringToWriter(String str, PrintWriter out) throws IOException
    {
        Reader in = new BufferedReader(new StringReader(str));        

        char[] buf = new char[4096];
        int charsRead = 0;
        while ((charsRead = in.read(buf)) != -1) 
        {
            out.write(buf , 0 , charsRead);
        }

        // The reader is closed only when no exception occurs; since it wraps a StringReader, no
        // external resource is held.
        in.close();
    }


    /**
     * Creates a spread sheet formatted for Excel where each element of the incoming array of
     * strings is in its own row in the first column. Then writes the spreadsheet to the
     * HttpServletResponse to be viewed on a webpage.
     *
     * @param strArray
     * @param response
     * @throws IOException
     */
    public static void writeSpreadSheetToResponse(String[] strArray, HttpServletResponse response) throws IOException
    {
        HSSFWorkbook workBook = new HSSFWorkbook();
        HSSFSheet sheet = workBook.createSheet();
        int i = 0;
        for(String value : strArray)
        {
            // Rows are numbered from 0 in array order, one value per row in column 0; a null array
            // throws NullPointerException.
            HSSFRow row = sheet.createRow(i);
            HSSFCell cell=row.createCell(0);
            cell.setCellValue(value);
            i++;
        }
        String filename = "created_tags.xls";        

        writeSpreadsheetToResponse(workBook, filename, response);
    }

    /**
     * Writes a spreadsheet to the HttpServletResponse to be viewed on a webpage
     *
     * @param workBook
     * @param filename
     * @param response
     * @throws IOException
     */
    public static void writeSpreadsheetToResponse(HSSFWorkbook workBook, String filename, HttpServletResponse response) throws IOException
    {
        // The stream is obtained before the headers are set; the headers still apply as long as
        // nothing has been committed yet.
        OutputStream out = response.getOutputStream();
        response.setContentType("application/vnd.ms-excel");
        response.setHeader("content-disposition", "inline;filename=" + filename);
        workBook.write(out);
        out.flush();
        // Closing the output stream commits the response, so nothing else can be written after
        // this call.
        out.close();
    }

    public static void writeStringAsSpreadsheetToResponse(String xlsString, String fileName, HttpServletResponse response) throws IOException
    {
        // Characters are written through the writer, so xlsString must already be text; binary
        // workbook bytes belong in writeSpreadsheetToResponse.
        PrintWriter writer = response.getWriter();
        // The second setContentType replaces the first, so the response is sent as
        // application/octet-stream.
        response.setContentType("application/vnd.ms-excel");
        response.setContentType("application/octet-stream");
        response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        writer.write(xlsString);
    }

    /**
     * Given an exception generated on the server, make the error
     * message visible on the web client. The message is written inside a div
     * that has the class "message" assigned to it.
     *
     * @param e The exception from which the message is derived.
     * @param response The response the div is written to.
     * @throws IOException If writing to the response fails, an exception will be thrown.
     */
    public static void writeExceptionAsHTMLDivToResponse(Exception e, HttpServletResponse response) throws IOException
    {
        final PrintWriter writer = response.getWriter();
        String errMsg = messageProvider.getConcatenatedMessages(e);

        logger.error(errMsg);
        // The message is escaped so that exception text cannot inject markup into the page.
        writer.write("<div class=\"message\">" + escapeHtml(errMsg) + "</div>");
    }


    /**
     * Write an exception to the supplied response as a HTML stream.
     * We write an HTML response so as not to break AJAX uploads.
     * 
     * @param e the exception to write to the page
     * @param response the response used to process the upload
     * @throws IOException 
     */
    public static void writeExceptionAsHTMLToResponse(final Exception e, HttpServletResponse response) throws IOException 
    {
        final String msg = messageProvider.getConcatenatedMessages(e);

        logger.error(msg);
        writeHTMLToResponse(msg, response);
    }


    public static void writeHTMLToResponse(final String message, final HttpServletResponse response) throws IOException 
    {
        // The output stream is used here, so no earlier call on this response may have obtained
        // getWriter(); the servlet API forbids using both.
        final ServletOutputStream out = response.getOutputStream();
        
        out.println("<html>");
        out.println("<body>");
        out.println("<textarea style=\"width: 100%; height: 100px;\">");
        // The message is escaped so it cannot close the textarea early.
        out.print(escapeHtml(message));
        out.println("</textarea>");
        out.println("</body>");
        out.println("</html>");
        
        out.flush();
        out.close();
    }

    /**
     * Escapes the characters that would let text break out of the surrounding HTML element.
     * @param text the text to escape, may be null
     * @return the escaped text, or null if text is null
     */
    private static String escapeHtml(final String text)
    {
        if (text == null)
        {
            return null;
        }
        // Ampersand is replaced first; otherwise the ampersands introduced for "<" and ">" would
        // be escaped twice. Quotes are left as they are, so the result must not be placed inside
        // an attribute value.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Processes a multi-part request that the browser invokes when uploading a file to the web server.
     * The files are uploaded temporarily to the directory passed in.
     *
     * @param servletRequest The request the web browser is using to upload the file.
     * @param directory The directory that the file is uploaded to (temporarily) on the server side.
     * @return List of the fileItems in the uploaded file, empty list if nothing was uploaded. The fileItem contains
     * objects that represent the different aspects of the file, such as filename and size.
     * @throws FileUploadException if the parse of the uploaded file fails.
     */
    public static List<?> uploadFileFromWeb(HttpServletRequest servletRequest, String directory) throws FileUploadException
    {
        // A request that is not multipart returns this empty list, not null.
        List<?> items =  new ArrayList<Object>();

        ServletRequestContext ctx = new ServletRequestContext(servletRequest);
        if (ServletFileUpload.isMultipartContent(ctx))
        {
            DiskFileItemFactory factory = new DiskFileItemFactory();
            // The directory must exist and be writable; it only holds items that the factory
            // spills to disk above its size threshold.
            factory.setRepository(new File(directory));
            ServletFileUpload upload = new ServletFileUpload(factory);

            items = upload.parseRequest(ctx);
        }
        return items;
    }

    /**
     * Writes the error message from this exception to the response as an HTTP error.
     *
     * The HTTP status code value is set to 500, which means "Internal Server Error."
     *
     * @param e The exception to write to the response.
     * @param response the response to write the exception on.
     * @throws IOException The exception.
     */
    public static void writeExceptionDirectToResponse(Exception e, HttpServletResponse response) throws IOException
    {
        String errorMsg = messageProvider.getConcatenatedMessages(e);
        writeExceptionDirectToResponse(errorMsg, response);      
    }
    
    public static void writeExceptionDirectToResponse(Exception e, HttpServletResponse response, String separator) throws IOException
    {
        String errorMsg = messageProvider.getConcatenatedMessages(e, separator);
        writeExceptionDirectToResponse(errorMsg, response);      
    }    

    
	public static void writeExceptionDirectToResponse(String errorMsg, HttpServletResponse response) throws IOException 
	{
		logger.error(errorMsg);
        // The status must be set before the body is written; once the response is committed, the
        // change is ignored.
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        response.setContentType("text/plain;charset=utf-8");
        response.getWriter().write(errorMsg);
	}

    public static void writeJSONDirectToResponse(JSONArtifact jsonData, HttpServletResponse response) throws IOException
    {
        response.setContentType("application/json;charset=utf-8");

        /**
         * The next line prevents back buttons from restoring fields instead of regenerating
         * the grid with ajax calls.
         */
        setNoCacheHeaders(response);

        // serialize(true) produces indented output. The writer is closed afterwards, so nothing
        // can follow this body.
        writeStringToResponse(SERIALIZED_JSON_PREFIX + jsonData.serialize(true), response);        
        
    }
    
    public static void writeStringDirectToResponse(String str, HttpServletResponse response) throws IOException
    {
        response.setContentType("text/plain;charset=utf-8");
        writeStringToResponse(str, response);
    }
    
    private static void writeStringToResponse(String str, HttpServletResponse response) throws IOException
    {
        final PrintWriter writer = response.getWriter();      	 
        writer.write(str);
        writer.flush();
        // Closing the writer commits and ends the response.
        writer.close();    	
    }

	public static void writeXmlFileToResponse(File file, String filename, HttpServletResponse response) throws IOException 
	{
		ServletUtils.writeFileToResponse(file, filename, "application/xml", response);
	}


    /**
     * Writes the named file out to the response. Sets the content type and filename
     * settings in the response so the presenting web client knows what to do
     * with the content and how to name it, respectively.
     * @param file the file containing the output to present to the user.
     * @param filename The filename the file is presented as to the user.
     * @param contentType The content's MIME type.
     * @param response
     * @throws IOException
     */
    public static void writeFileToResponse(File file, String filename, String contentType, HttpServletResponse response) throws IOException
    {
        response.setContentType(contentType);
        response.setHeader("Content-Disposition", "attachment;filename=\"" + filename + "\"" );

        InputStream in = null;
        ServletOutputStream out = null;
        try
        {
            in = new FileInputStream(file);
            out= response.getOutputStream();

            writeInputStreamToOutput(in, out, 256);
        }
        finally
        {
            // The output is closed before the input; the input is closed even if out.close() throws.
            try { if (out != null)          out.close(); }
            finally { if (in != null)       in.close(); }
        }
    }


    public static void writeInputStreamToOutput(InputStream inStream, OutputStream outStream, int bufLen) throws IOException
    {
        byte[] buf = new byte[bufLen];
        int len;
        // The loop stops on any read of 0 or less, so a stream that returns 0 bytes before
        // reaching EOF would be cut short. bufLen must be positive.
        while ((len = inStream.read(buf)) > 0)
        {
            outStream.write(buf, 0, len);
        }
        outStream.flush();
    }

    /**
     * Returns true if there is a parameter named "method" and its value is "PUT" (case insensitive).
     * @param request
     * @return
     */
    public static boolean isPutRequest(HttpServletRequest request)
    {
        String method = request.getParameter("method");
        return ((method != null) && method.equalsIgnoreCase("PUT"));
    }



    /**
     * Log the name(s) and value(s) fo the parametrs in the request at the run-time debug level.
     *
     * @param request The request whose parameters will be logged.
     */
    public static void debugRequestParameters(ServletRequest request)
    {
        // Building the parameter dump is skipped unless debug logging is enabled and the request
        // has parameters.
        if (logger.isDebugEnabled() && (request.getParameterMap().size() > 0))
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Request parameters:\n");
            Enumeration paramNames = request.getParameterNames();
            while(paramNames.hasMoreElements())
            {
                String paramName = paramNames.nextElement().toString();
                // Only the first value of a multi-valued parameter is logged.
                String paramValue = request.getParameter(paramName).toString();
                sb.append(paramName);
                sb.append(":");
                sb.append(paramValue);
                sb.append("\n");
            }

            logger.debug(sb.toString());
        }
    }

    /**
     * Puts the response's cache header settings and expiration date to values that
     * prevent the back/forward browser feature from using previously-cached pages.
     * Basically, any previously and explicitly entered information on
     * a form will not be restored if the browser's back/forward features are employed.
     * @param httpResponse
     */
    public static void setNoCacheHeaders(HttpServletResponse httpResponse)
    {
        // An Expires date of 0 is the epoch, which marks the response as already expired.
        httpResponse.setDateHeader("Expires", 0);
        httpResponse.setHeader("Cache-Control", "no-store, no-cache, must-revalidate");
        // addHeader appends a second Cache-Control header rather than replacing the one set above;
        // the order of these two calls matters.
        httpResponse.addHeader("Cache-Control", "post-check=0, pre-check=0");
        httpResponse.setHeader("Pragma", "no-cache");
    }


    /**
     * Convenience method; logs the exception, and writes the exception to the HttpServletResponse
     * as a single concatenated string separated by HTML break, ie "<br>"
     * @param logger
     * @param e
     * @param response
     * @throws IOException
     */
    public static void logAndReturnException(Logger logger, Exception e, HttpServletResponse response) throws IOException
    {
        // The exception is logged here and again as text inside writeExceptionDirectToResponse, so
        // it appears twice in the log.
        logger.error(e);
        // The body is sent as text/plain even though it uses "<br>" as a separator, so the client
        // must render it as HTML itself.
        ServletUtils.writeExceptionDirectToResponse(e, response, "<br>");
    }


    /**
     * Convenience method; logs the exception, and writes the exception to the HttpServletResponse
     * as a single concatenated string separated by whatever string the caller provides.
     * @param logger
     * @param e
     * @param response
     * @param separator String to use when concatenating all the error messages
     * into one. Concatenation occurs when multiple exceptions are wrapped in one.
     * @throws IOException
     */
    public static void logAndReturnException(Logger logger, Exception e, HttpServletResponse response, String separator) throws IOException
    {
        logger.error(e);
        ServletUtils.writeExceptionDirectToResponse(e, response, separator);
    }


}
